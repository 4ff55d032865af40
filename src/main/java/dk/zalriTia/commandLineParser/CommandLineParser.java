/*
 * Takes the first argument as a command name and picks that command's builder. It gathers each
 * later --name=value argument into a map from name to text, and the builder turns that map into
 * the configuration.
 */
package dk.zalriTia.commandLineParser;

import dk.zalriTia.commandLineParser.generalized.ConfigurationBuilder;
import dk.zalriTia.commandLineParser.generalized.ReflectionException;
import java.util.HashMap;
import java.util.Map;

/** Parses a command's name and its {@code --name=value} arguments into the command's configuration. */
public class CommandLineParser<T extends Configuration> {

    private final Map<String, ConfigurationBuilder<? extends T>> builders;

    public CommandLineParser(Map<String, ConfigurationBuilder<? extends T>> builders) {
        this.builders = builders;
    }

    public T parse(String... args)
            throws NoSuchBuilderException, WrongFormatException, UnknownCommandException, ReflectionException {
        ConfigurationBuilder<? extends T> builder = args.length > 0 ? builders.get(args[0]) : null;
        if (builder == null) {
            throw new NoSuchBuilderException("No builder for command: " + (args.length > 0 ? args[0] : "none"));
        }
        Map<String, String> values = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            int equals = args[i].indexOf('=');
            if (!args[i].startsWith("--") || equals < 0) {
                throw new WrongFormatException("Not --name=value: \"" + args[i] + "\"");
            }
            // Any '=' after a leading "--" lies at index 2 or later, so both substrings stay in
            // range. Splitting at the first '=' turns "--host=a=b" into host and "a=b", and a
            // repeated name keeps its last value.
            values.put(args[i].substring(2, equals), args[i].substring(equals + 1));
        }
        return builder.build(values);
    }
}

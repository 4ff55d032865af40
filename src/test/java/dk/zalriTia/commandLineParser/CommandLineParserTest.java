/*
 * Checks parsing of serve, whose configuration has a renamed int, a String, an enum and a TreeMap
 * field. It also checks the errors for bad input and for stop, whose class cannot be built, and
 * the generated help text.
 */
package dk.zalriTia.commandLineParser;

import static org.junit.Assert.*;

import dk.zalriTia.commandLineParser.generalized.*;
import dk.zalriTia.commandLineParser.generalized.annotations.*;
import dk.zalriTia.commandLineParser.generalized.documentation.Documentation;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class CommandLineParserTest {

    enum Mode { SLOW, FAST }

    static class Serve implements Configuration {
        @Name(name = "p") @Help(helpString = "port to listen on") int port;
        String host;
        Mode mode;
        @MapConfiguration(keyClass = String.class, valueClass = Integer.class, mapClass = TreeMap.class) Map<?, ?> limit;
    }

    /**
     * Stop has only an int constructor, so ConfigurationBuilder finds no no-argument one.
     */
    static class Stop implements Configuration { Stop(int code) {} }

    private final CommandLineParser<Configuration> parser = new CommandLineParser<>(Map.of(
            "serve", new ConfigurationBuilder<>(Serve.class), "stop", new ConfigurationBuilder<>(Stop.class)));

    @Test
    public void parsesTheNamedCommand() throws Exception {
        // The field named p is port, and host receives "a=b" because only the first '=' splits the
        // argument.
        Serve serve = (Serve) parser.parse("serve", "--p=8080", "--host=a=b", "--mode=FAST", "--limit=b:2,a:1");
        assertEquals(8080, serve.port);
        assertEquals("a=b", serve.host);
        assertEquals(Mode.FAST, serve.mode);
        // Map equality ignores the map class and entry order, so the next line checks the class on
        // its own.
        assertEquals(Map.of("a", 1, "b", 2), serve.limit);
        assertEquals(TreeMap.class, serve.limit.getClass());
    }

    @Test
    public void refusesWrongCommandLines() {
        assertThrows(NoSuchBuilderException.class, () -> parser.parse());
        assertThrows(NoSuchBuilderException.class, () -> parser.parse("copy"));
        assertThrows(WrongFormatException.class, () -> parser.parse("serve", "p=1"));
        assertThrows(WrongFormatException.class, () -> parser.parse("serve", "--p"));
        // Name renames port to p, so the field's own name no longer matches.
        assertThrows(FieldMappingException.class, () -> parser.parse("serve", "--port=1"));
        assertThrows(FieldMappingException.class, () -> parser.parse("serve", "--p=x"));
        assertThrows(FieldMappingException.class, () -> parser.parse("serve", "--limit=a"));
        // This fails with no further arguments, since the instance is made before any value is
        // set.
        assertThrows(ReflectionException.class, () -> parser.parse("stop"));
    }

    @Test
    public void documentsEachField() {
        // Expects fields in declaration order. Unannotated fields get nothing after the colon, and
        // the map field shows its declared type Map.
        assertEquals("--p (int): port to listen on\n--host (String): \n--mode (Mode): \n--limit (Map): \n", Documentation.of(Serve.class));
    }
}

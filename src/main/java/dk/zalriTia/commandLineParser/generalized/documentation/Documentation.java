package dk.zalriTia.commandLineParser.generalized.documentation;

import dk.zalriTia.commandLineParser.Configuration;
import dk.zalriTia.commandLineParser.generalized.ConfigurationBuilder;
import dk.zalriTia.commandLineParser.generalized.annotations.Help;
import java.lang.reflect.Field;

public class Documentation {

    /** @return The help text: a line {@code --name (type): help} per field declared in the class. */
    public static String of(Class<? extends Configuration> configurationClass) {
        // Lines follow getDeclaredFields order. A class with no fields gives empty text.
        String text = "";
        for (Field field : configurationClass.getDeclaredFields()) {
            Help help = field.getAnnotation(Help.class);
            // The simple name drops type arguments, so a Map<?, ?> field shows as "Map".
            text += "--" + ConfigurationBuilder.nameOf(field) + " (" + field.getType().getSimpleName() + "): "
                    + (help == null ? "" : help.helpString()) + "\n";
        }
        return text;
    }
}

/*
 * Creates an instance of one configuration class through its no-argument constructor. For each
 * name-to-text entry it finds the declared field with that name and sets it to the text converted
 * to the field's type. A field with MapConfiguration instead gets a new map of the given class,
 * filled from comma-separated key:value pairs.
 */
package dk.zalriTia.commandLineParser.generalized;

import dk.zalriTia.commandLineParser.Configuration;
import dk.zalriTia.commandLineParser.generalized.annotations.MapConfiguration;
import dk.zalriTia.commandLineParser.generalized.annotations.Name;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Builds configurations of one class from the texts of its fields' values, by their names.
 */
public class ConfigurationBuilder<T extends Configuration> {

    private final Class<T> configurationClass;

    public ConfigurationBuilder(Class<T> configurationClass) {
        this.configurationClass = configurationClass;
    }

    public T build(Map<String, String> values) throws FieldMappingException, ReflectionException {
        // The instance is made before any entry is read, so a class without a no-argument
        // constructor fails even for an empty map.
        T configuration = newInstance(configurationClass);
        for (Map.Entry<String, String> entry : values.entrySet()) {
            Field field = fieldNamed(entry.getKey());
            MapConfiguration map = field.getAnnotation(MapConfiguration.class);
            Object value = map == null ? valueOf(entry.getValue(), field.getType()) : mapOf(entry.getValue(), map);
            field.setAccessible(true);
            try {
                field.set(configuration, value);
            } catch (IllegalAccessException e) {
                throw new ReflectionException("Cannot set " + field);
            }
        }
        return configuration;
    }

    /** @return The field's {@link Name}, or its own name where that is missing or empty. */
    public static String nameOf(Field field) {
        Name name = field.getAnnotation(Name.class);
        return name == null || name.name().isEmpty() ? field.getName() : name.name();
    }

    private Field fieldNamed(String name) throws FieldMappingException {
        // Only the class's own declared fields are searched, and a non-empty Name replaces the
        // field's own name for matching.
        for (Field field : configurationClass.getDeclaredFields()) {
            if (nameOf(field).equals(name)) {
                return field;
            }
        }
        throw new FieldMappingException("No field named " + name + " in " + configurationClass.getName());
    }

    private static <C> C newInstance(Class<C> type) throws ReflectionException {
        try {
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ReflectionException("Cannot make " + type.getName());
        }
    }

    private static Object mapOf(String text, MapConfiguration map)
            throws FieldMappingException, ReflectionException {
        Map<Object, Object> entries = newInstance(map.mapClass());
        // The -1 limit keeps trailing empty pieces, so "b:2," fails on its empty last pair.
        for (String pair : text.split(",", -1)) {
            int colon = pair.indexOf(':');
            if (colon < 0) {
                throw new FieldMappingException("No ':' in \"" + pair + "\"");
            }
            // Splitting at the first ':' lets values hold colons. "b:2,a:1" gives {a=1, b=2} in a
            // TreeMap, and a repeated key keeps its last value.
            entries.put(valueOf(pair.substring(0, colon), map.keyClass()), valueOf(pair.substring(colon + 1), map.valueClass()));
        }
        return entries;
    }

    private static Object valueOf(String text, Class<?> type) throws FieldMappingException {
        if (type == String.class) {
            return text;
        }
        try {
            // wrap() maps int to Integer and leaves other types alone, so an int uses
            // Integer.valueOf and an enum uses its generated valueOf(String).
            var valueOf = MethodType.methodType(type).wrap().returnType().getDeclaredMethod("valueOf", String.class);
            valueOf.setAccessible(true);
            return valueOf.invoke(null, text);
        } catch (ReflectiveOperationException e) {
            throw new FieldMappingException("Cannot read \"" + text + "\" as " + type.getName());
        }
    }
}

package dk.zalriTia.commandLineParser.generalized;

import dk.zalriTia.commandLineParser.Configuration;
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
        T configuration = newInstance(configurationClass);
        for (Map.Entry<String, String> entry : values.entrySet()) {
            Field field = fieldNamed(entry.getKey());
            field.setAccessible(true);
            try {
                field.set(configuration, valueOf(entry.getValue(), field.getType()));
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
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new ReflectionException("Cannot make " + type.getName() + ": " + e);
        }
    }

    private static Object valueOf(String text, Class<?> type) throws FieldMappingException {
        if (type == String.class) {
            return text;
        }
        try {
            var valueOf = MethodType.methodType(type).wrap().returnType().getDeclaredMethod("valueOf", String.class);
            valueOf.setAccessible(true);
            return valueOf.invoke(null, text);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new FieldMappingException("Cannot read \"" + text + "\" as " + type.getName());
        }
    }
}

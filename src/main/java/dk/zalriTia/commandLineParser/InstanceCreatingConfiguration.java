package dk.zalriTia.commandLineParser;

/**
 * Configuration that produces the instance it describes.
 */
public interface InstanceCreatingConfiguration<T> extends Configuration {

    /**
     * Instance producer method.
     * @return An object representing the state described by this
     * configuration.
     */
    T produceInstance();
}

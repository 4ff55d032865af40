package dk.zalriTia.commandLineParser;

/**
 * Marker interface for configuration classes. Instances of classes
 * implementing this interface should work as the root of each type of command,
 * or as a sub-class for a command, and contain any extra data (or the data
 * itself) required to enable the application to perform the de-serialized
 * command.
 */
public interface Configuration {
}

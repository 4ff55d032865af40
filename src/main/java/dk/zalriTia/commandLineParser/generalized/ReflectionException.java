/*
 * Checked exception holding only a message; it extends Exception directly.
 */
package dk.zalriTia.commandLineParser.generalized;

public class ReflectionException extends Exception {

    public ReflectionException(String message) {
        super(message);
    }
}

/*
 * Checked exception holding only a message; its public constructor serves other packages.
 */
package dk.zalriTia.commandLineParser;

public class UnknownCommandException extends Exception {

    public UnknownCommandException(String message) {
        super(message);
    }
}

/*
 * Checked exception holding only a message, constructible only within this package.
 */
package dk.zalriTia.commandLineParser;

public class NoSuchBuilderException extends Exception {

    NoSuchBuilderException(String message) {
        super(message);
    }
}

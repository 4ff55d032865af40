/*
 * Checked exception holding only a message; only this package can construct it.
 */
package dk.zalriTia.commandLineParser;

public class WrongFormatException extends Exception {

    WrongFormatException(String message) {
        super(message);
    }
}

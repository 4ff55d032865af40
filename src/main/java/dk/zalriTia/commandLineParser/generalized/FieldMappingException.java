/*
 * Subtype of UnknownCommandException, so any handler catching that type also catches this one.
 */
package dk.zalriTia.commandLineParser.generalized;

import dk.zalriTia.commandLineParser.UnknownCommandException;

public class FieldMappingException extends UnknownCommandException {

    public FieldMappingException(String message) {
        super(message);
    }
}

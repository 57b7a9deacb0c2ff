/*
 * Signals a failed conversion with the fixed message Conversion error, passing the underlying
 * exception to GeneralException.
 */
package fendatra.util;

import fendatra.GeneralException;

public class ConversionException extends GeneralException {
    private static final String DEFAULT_MESSAGE = "Conversion error";

    public ConversionException(Exception innerException){
        super(DEFAULT_MESSAGE, innerException);
    }
}

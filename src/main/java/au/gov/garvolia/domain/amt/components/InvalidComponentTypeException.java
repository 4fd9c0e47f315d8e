/*
 * Unchecked signal that a concept is not the requested AMT component type; the factory catches it
 * to try further types.
 */
package au.gov.garvolia.domain.amt.components;

public class InvalidComponentTypeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidComponentTypeException(String message, Exception e) {
        super(message, e);
    }

    public InvalidComponentTypeException(String message) {
        super(message);
    }

}

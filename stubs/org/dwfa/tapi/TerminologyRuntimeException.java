/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.tapi;

/**
 * An unchecked exception wrapping a failure to read the terminology.
 */
public class TerminologyRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TerminologyRuntimeException(Throwable cause) {
        super(cause);
    }
}

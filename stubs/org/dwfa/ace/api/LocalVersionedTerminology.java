/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

/**
 * Holds the terminology that the host has set for this process.
 */
public class LocalVersionedTerminology {
    private static I_TermFactory termFactory;

    public static I_TermFactory get() {
        return termFactory;
    }

    public static void set(I_TermFactory termFactory) {
        LocalVersionedTerminology.termFactory = termFactory;
    }
}

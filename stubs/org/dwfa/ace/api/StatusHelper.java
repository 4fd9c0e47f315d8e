/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

import java.util.Collections;
import java.util.Set;

import org.dwfa.cement.ArchitectonicAuxiliary;

/**
 * Which statuses count as active.
 */
public class StatusHelper {
    /**
     * @return the native ids of the active statuses
     */
    public static Set<Integer> getActiveStatuses() {
        return Collections.singleton(LocalVersionedTerminology.get()
                .getConcept(ArchitectonicAuxiliary.Concept.ACTIVE.getUids()).getConceptId());
    }
}

/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * A concept of the terminology, known by its native id.
 */
public interface I_GetConceptData {
    int getConceptId();

    List<UUID> getUids();

    I_ConceptAttributeVersioned getConceptAttributes() throws IOException;

    List<I_DescriptionTuple> getDescriptionTuples();

    /**
     * @return the relationships of which this concept is the source
     */
    List<I_RelTuple> getSourceRelTuples();
}

/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.vodb.types;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.dwfa.ace.api.I_ConceptAttributeVersioned;
import org.dwfa.ace.api.I_DescriptionTuple;
import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.I_RelTuple;
import org.dwfa.ace.api.LocalVersionedTerminology;
import org.dwfa.tapi.impl.MemoryTermServer;

/**
 * A concept of the terminology set in {@link LocalVersionedTerminology}, read by its native id.
 */
public class ConceptBean implements I_GetConceptData {
    private final int conceptId;

    public ConceptBean(int conceptId) {
        this.conceptId = conceptId;
    }

    private static MemoryTermServer terminology() {
        return (MemoryTermServer) LocalVersionedTerminology.get();
    }

    public int getConceptId() {
        return conceptId;
    }

    public List<UUID> getUids() {
        return terminology().getUids(conceptId);
    }

    public I_ConceptAttributeVersioned getConceptAttributes() throws IOException {
        final Integer statusId = terminology().getStatusId(conceptId);
        if (statusId == null) {
            throw new IOException("No concept with native id " + conceptId);
        }
        return () -> () -> statusId;
    }

    public List<I_DescriptionTuple> getDescriptionTuples() {
        return terminology().getDescriptions(conceptId);
    }

    public List<I_RelTuple> getSourceRelTuples() {
        return terminology().getSourceRels(conceptId);
    }
}

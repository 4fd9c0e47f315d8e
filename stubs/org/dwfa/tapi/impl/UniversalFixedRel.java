/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.tapi.impl;

import java.util.Collection;
import java.util.UUID;

/**
 * A relationship between concepts given by their UUIDs.
 */
public class UniversalFixedRel {
    private final Collection<UUID> sourceUids;
    private final Collection<UUID> typeUids;
    private final Collection<UUID> destinationUids;

    public UniversalFixedRel(Collection<UUID> relUids, Collection<UUID> sourceUids, Collection<UUID> typeUids,
            Collection<UUID> destinationUids, Collection<UUID> characteristicUids,
            Collection<UUID> refinabilityUids, int group) {
        this.sourceUids = sourceUids;
        this.typeUids = typeUids;
        this.destinationUids = destinationUids;
    }

    public Collection<UUID> getSourceUids() {
        return sourceUids;
    }

    public Collection<UUID> getTypeUids() {
        return typeUids;
    }

    public Collection<UUID> getDestinationUids() {
        return destinationUids;
    }
}

/*
 * Maps each AMT version 3 metadata concept to one fixed UUID, which is parsed once at class load
 * and returned by getUids as a one-element list.
 */
package au.gov.garvolia.domain.amt.metadata;

import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

import org.dwfa.tapi.I_ManifestUniversally;

/**
 * The AMT metadata concepts (version 3) that AMT components are linked by.
 */
public class MetadataTaxonomy {

    public enum V3Concept implements I_ManifestUniversally {
        HAS_COMPONENT_PACK("5a47a8f7-42aa-4393-af60-631dc1f6a504"),
        HAS_TP("4d88a6a8-cdf7-4a20-bb81-b5aeddbe3cf5");

        private final UUID uuid;

        private V3Concept(final String anUUIDAsString) {
            // A malformed UUID string would stop the enum from loading.
            this.uuid = UUID.fromString(anUUIDAsString);
        }

        public Collection<UUID> getUids() {
            return Collections.singletonList(this.uuid);
        }
    }
}

/*
 * Gives each top-taxonomy concept one fixed UUID so that code can find it in a terminology by
 * universal id. Each constant parses its UUID string once, when the enum class loads, and getUids
 * hands it back as a one-element list.
 */
package au.gov.garvolia.amt;

import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

import org.dwfa.tapi.I_ConceptualizeUniversally;

/**
 * The concepts of the Australian top taxonomy that AMT components and
 * ACE's auxiliary concepts are placed under.
 */
public class TopTaxonomy {

    public enum Concept implements I_ConceptualizeUniversally {
        HIERARCHICAL_REL_TYPE("136af959-8711-4b7c-9b78-ae7cf2a91baf"),
        AU_DESCRIPTION_TYPE("ff6f8fb4-1e28-4620-99db-4f6f949833fd"),
        AU_STATUS_TYPE("2a390854-3862-4c67-8d41-5e669154eb95"),
        AU_LANGUAGE("363ed1f7-31d7-4169-908d-28fb19c604ba"),
        AUSTRALIAN_CHARACTERISTIC_TYPE("0fb83493-cf06-4a5b-af44-08fab6a1ae01"),
        AUSTRALIAN_REFINABILITY_TYPE("54823071-1039-43cc-b619-12aa27e19337"),
        AU_ABSTRACT_PRODUCT("21e56548-3e80-40f7-8540-206d9349c8bf"),
        AU_ABSTRACT_PRODUCT_PACK("a6d8e32c-2547-41e9-a715-a2550455700d"),
        AU_ABSTRACT_UNIT_OF_USE("53e26138-07f1-4ce6-966d-c7ea51f4bea7"),
        AU_TRADE_PRODUCT_FAMILY("e28bf3f1-1177-4986-bc49-618064ee1340"),
        AU_TRADE_PRODUCT_PACK("679f7ffb-7225-428d-a711-c7540c99d8df"),
        AU_TRADE_PRODUCT_UNIT_OF_USE("7c041c55-0c07-4ebb-82c6-95b4603f8c36"),
        AU_CONTAINERED_TRADE_PRODUCT_PACK("c77b0fc3-811a-49ba-86d0-4f09521790a3"),
        HAS_APUU("3e9c4c44-efc3-4f2f-bd42-8df1531d2848"),
        HAS_SUBPACK("5d0fa6b1-ff78-42a1-96a4-40c3a0029313"),
        HAS_TPP("868bdf87-2988-4113-ba08-aad8ae40b842"),
        HAS_TPUU("cc7de507-f9ab-406c-8f25-a21dcfc6e012");

        private final UUID uuid;

        private Concept(final String anUUIDAsString) {
            // UUID.fromString throws IllegalArgumentException on a malformed string, which would
            // fail enum class initialisation, so every constant's string must be a valid UUID.
            this.uuid = UUID.fromString(anUUIDAsString);
        }

        public Collection<UUID> getUids() {
            // The singleton list cannot be changed, so callers cannot add further ids to a
            // constant.
            return Collections.singletonList(this.uuid);
        }
    }
}

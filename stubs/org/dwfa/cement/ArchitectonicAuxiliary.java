/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.cement;

import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

import org.dwfa.tapi.I_ConceptualizeUniversally;

/**
 * ACE's auxiliary concepts, each with a fixed UUID.
 */
public class ArchitectonicAuxiliary {

    public enum Concept implements I_ConceptualizeUniversally {
        IS_A_REL("7bbfb620-7157-4a8e-ac99-8a5f28971bc8"),
        FULLY_SPECIFIED_DESCRIPTION_TYPE("010ba7e1-a396-4982-a214-bd8d6998f613"),
        SYNONYM_DESCRIPTION_TYPE("6a44a5fd-1498-4565-be78-deb0dae8cd1b"),
        EXTERNAL_REFERENCE("d2508a60-390a-4403-8798-d2d81b509cbd"),
        UNSPECIFIED_DESCRIPTION_TYPE("44f43e8e-c9bd-4985-9fb3-746031b207f3"),
        PREFERRED_DESCRIPTION_TYPE("84bd65f8-feb4-4adc-a7a3-b013240da28e"),
        ENTRY_DESCRIPTION_TYPE("574fc972-e7bf-44d5-8bd9-286fdc31f89f"),
        XHTML_PREFERRED_DESC_TYPE("81ae89ba-3d94-4c59-9d45-647705a5ec5b"),
        XHTML_SYNONYM_DESC_TYPE("4132b9ca-c057-4c9e-bf05-2d19f5240404"),
        XHTML_FULLY_SPECIFIED_DESC_TYPE("42149f47-5666-4ca9-83e0-f67e32e363c8"),
        XHTML_DEF("c9ddae7d-7282-4eea-91f5-14e982b81381"),
        ACTIVE("6ddf2be2-08e9-4d9b-9cae-c4e313d4b72d"),
        INACTIVE("44e3a519-1186-4bc1-ada5-7604047bc104"),
        EN("26dd0162-c8a4-4ecc-bb77-4fc1d2a9e96f"),
        EN_AU("598a739e-dc06-409e-b808-97d59726a06f"),
        DEFINING_CHARACTERISTIC("f8552547-45d3-4ac7-b8fd-a00ee77a6a37"),
        QUALIFIER_CHARACTERISTIC("a432f8f4-3134-4a0e-bcc3-4823e4c3a658"),
        HISTORICAL_CHARACTERISTIC("dbcdae32-b0a9-49ce-bb32-c279e39370e6"),
        ADDITIONAL_CHARACTERISTIC("738c313e-8d1e-4521-9015-b5e8b75cde09"),
        NOT_REFINABLE("59db7549-b621-4335-80a5-4e5bc5bec703"),
        OPTIONAL_REFINABILITY("0e7d17ec-7720-4927-9df1-d323ba3d4a00"),
        MANDATORY_REFINABILITY("45a46cbe-2b06-4844-a9d9-f2c7ed8e4fff"),
        STATED_RELATIONSHIP("add3aa27-1ff5-4696-9722-ce62465e5598");

        private final UUID uid;

        private Concept(String uid) {
            this.uid = UUID.fromString(uid);
        }

        public Collection<UUID> getUids() {
            return Collections.singletonList(uid);
        }
    }
}

/*
 * Checks HistoryRefsetConceptIds membership three ways: one member UUID anywhere in a list is
 * enough, UUID strings are matched as UUIDs are, and a member is named by its name, not by a
 * constant-style spelling.
 */
package au.gov.garvolia.amt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

public class HistoryRefsetConceptIdsTest {
    /**
     * The same UUID as ArchitectonicAuxiliary.Concept.ACTIVE in the stubs, used here as a UUID
     * that is not a member.
     */
    private static final String NOT_A_MEMBER = "6ddf2be2-08e9-4d9b-9cae-c4e313d4b72d";

    @Test
    public void tellsMembersByUuidUuidStringAndName() {
        UUID replacedBy = UUID.fromString("e1703d6a-7016-4185-afaa-e2f72d0dbad4");
        assertTrue(HistoryRefsetConceptIds.containsOneOfTheseUUIDs(
                Arrays.asList(UUID.fromString(NOT_A_MEMBER), replacedBy)));
        assertFalse(HistoryRefsetConceptIds.containsOneOfTheseUUIDs(Arrays.asList(UUID.fromString(NOT_A_MEMBER))));

        assertTrue(HistoryRefsetConceptIds.containsOneOfTheseUUIDStrings(Arrays.asList(replacedBy.toString())));
        assertFalse(HistoryRefsetConceptIds.containsOneOfTheseUUIDStrings(Arrays.asList(NOT_A_MEMBER)));

        assertTrue(HistoryRefsetConceptIds.containsNamedMember("Same as"));
        // "SAME_AS" fails although "Same as" passes, so names are not matched in constant style.
        assertFalse(HistoryRefsetConceptIds.containsNamedMember("SAME_AS"));
    }
}

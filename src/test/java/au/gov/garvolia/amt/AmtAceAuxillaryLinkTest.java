/*
 * Checks that AmtAceAuxillaryLink links EN_AU to TopTaxonomy's AU_LANGUAGE: an empty server shows
 * no such parent, and the same server after addToMemoryTermServer does.
 */
package au.gov.garvolia.amt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.gov.garvolia.builder.LineageHelperBuilder;

import org.dwfa.ace.api.LineageHelper;
import org.dwfa.ace.api.LocalVersionedTerminology;
import org.dwfa.cement.ArchitectonicAuxiliary;
import org.dwfa.tapi.impl.MemoryTermServer;
import org.junit.Test;

public class AmtAceAuxillaryLinkTest {

    @Test
    public void addsItsLinksToTheMemoryTermServer() throws Exception {
        MemoryTermServer server = new MemoryTermServer();
        // Must come before the builder, whose HelperConfig field asks StatusHelper for the active
        // status, and StatusHelper reads the terminology set here.
        LocalVersionedTerminology.set(server);
        LineageHelper lineageHelper = new LineageHelperBuilder().build();
        // isChildOf takes the parent first, so this asks whether EN_AU has AU_LANGUAGE as a direct
        // is-a parent.
        assertFalse(lineageHelper.isChildOf(server.getConcept(TopTaxonomy.Concept.AU_LANGUAGE.getUids()),
                server.getConcept(ArchitectonicAuxiliary.Concept.EN_AU.getUids())));

        new AmtAceAuxillaryLink().addToMemoryTermServer(server);

        assertTrue(lineageHelper.isChildOf(server.getConcept(TopTaxonomy.Concept.AU_LANGUAGE.getUids()),
                server.getConcept(ArchitectonicAuxiliary.Concept.EN_AU.getUids())));
    }
}

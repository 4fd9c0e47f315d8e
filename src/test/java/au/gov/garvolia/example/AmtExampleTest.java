/*
 * Runs AmtExample on the sample data once, keeps what it printed, then checks the printout and the
 * library's components read from the server that run left set. Concepts are named by the data's
 * words, turned into native ids through AmtExample.getConceptId, and links are compared as sets of
 * native ids.
 */
package au.gov.garvolia.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import au.gov.garvolia.domain.amt.components.AmtComponent;
import au.gov.garvolia.domain.amt.components.AmtComponentFactory;
import au.gov.garvolia.domain.amt.components.AmtComponentHelper;
import au.gov.garvolia.domain.amt.components.Ctpp;
import au.gov.garvolia.domain.amt.components.InvalidComponentTypeException;
import au.gov.garvolia.domain.amt.components.Mp;
import au.gov.garvolia.domain.amt.components.Mpp;
import au.gov.garvolia.domain.amt.components.Mpuu;
import au.gov.garvolia.domain.amt.components.Tp;
import au.gov.garvolia.domain.amt.components.Tpp;
import au.gov.garvolia.domain.amt.components.Tpuu;
import au.gov.garvolia.helper.HelperConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The library at work on example/sample.tsv, loaded once by the example itself:
 * components read the terminology that is set when their class loads.
 */
public class AmtExampleTest {
    /**
     * Everything main printed, shared by every test.
     */
    private static String printed;

    @BeforeClass
    public static void runExample() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush, with UTF-8 here and in the decoding below, so the captured bytes read back as
        // written.
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            AmtExample.main(new String[] { "example/sample.tsv" });
        } finally {
            // Restored in finally so that a failing main does not leave System.out captured.
            System.setOut(out);
        }
        printed = buffer.toString("UTF-8");
    }

    private static int id(String name) {
        // A word that names no concept of the data still gets an id, because the server gives a
        // new native id to any unseen UUID, so a misspelled name fails the assertions rather than
        // the lookup.
        return AmtExample.getConceptId(name);
    }

    private static AmtComponent get(String name) {
        // The default HelperConfig follows active relationships only.
        return AmtComponentFactory.get(id(name), new HelperConfig());
    }

    private static Set<Integer> ids(String... names) {
        Set<Integer> ids = new HashSet<Integer>();
        for (String name : names) {
            ids.add(id(name));
        }
        return ids;
    }

    /**
     * Reduces components to native ids so that the assertions rest on ints alone.
     */
    private static Set<Integer> idsOf(Set<? extends AmtComponent> components) {
        Set<Integer> ids = new HashSet<Integer>();
        for (AmtComponent component : components) {
            ids.add(component.getConceptId());
        }
        return ids;
    }

    @Test
    public void examplePrintsEachConceptAsItsComponentWithItsLinks() {
        // print writes the simple class name in upper case, toString, then the preferred term and
        // both flags, and indents each link by four spaces beneath it.
        assertTrue(printed, printed.contains("MPUU Paracetamol 500 mg tablet (MPUU) (b4ce6534-a0a8-52ac-91bd-4ed569007bdf)"
                + " preferred term: paracetamol 500 mg tablet, active: true, active lineage: true\n"
                + "    MP: Paracetamol (MP) (7456d44d-dc8d-5e16-a8f8-cb8778e95cf1)\n"));
        assertTrue(printed, printed.contains("    component pack: Panadol 500 mg tablet, 10, blister (CTPP)"));
        // main catches InvalidComponentTypeException and prints its message in place of the
        // component, so the run goes on past a concept with no AMT type.
        assertTrue(printed, printed.contains("Native id " + id("headache") + " does not match a known AMT Component type"));
    }

    @Test
    public void factoryClassifiesEachConceptAsItsOwnTypeNotItsParentsType() {
        assertEquals(Mp.class, get("paracetamol").getClass());
        assertEquals(Tp.class, get("panadol").getClass());
        assertEquals(Mpuu.class, get("paracetamol_500mg_tablet").getClass());
        // panadol_500mg_tablet links to paracetamol_500mg_tablet, an MPUU, yet comes back as a
        // Tpuu.
        assertEquals(Tpuu.class, get("panadol_500mg_tablet").getClass());
        assertEquals(Mpp.class, get("paracetamol_500mg_tablet_20").getClass());
        assertEquals(Tpp.class, get("panadol_500mg_tablet_20").getClass());
        assertEquals(Ctpp.class, get("panadol_500mg_tablet_20_blister").getClass());
    }

    @Test
    public void factoryRefusesWrongTypeNoAmtTypeAndUnknownId() {
        // The typed get refuses an MPUU asked for as an Mp.
        assertThrows(InvalidComponentTypeException.class,
                () -> AmtComponentFactory.get(id("paracetamol_500mg_tablet"), Mp.class, new HelperConfig()));
        assertThrows(InvalidComponentTypeException.class, () -> get("headache"));
        // The server hands out native ids from 0 upward, so -1 never names a concept.
        assertThrows(InvalidComponentTypeException.class, () -> AmtComponentFactory.get(-1, new HelperConfig()));
    }

    @Test
    public void componentGivesItsNamesAndState() {
        AmtComponent mp = get("paracetamol");
        assertEquals("Paracetamol (MP)", mp.getFullySpecifiedName());
        // the EN_AU preferred term, not the EN one ("acetaminophen")
        assertEquals("paracetamol", mp.getPreferredTerm());
        // A data word's UUID is its Type5 UUID under AmtExample's NAMESPACE, so changing that
        // namespace changes this value and the toString below.
        assertEquals("7456d44d-dc8d-5e16-a8f8-cb8778e95cf1", mp.getUuid().toString());
        assertEquals("Paracetamol (MP) (7456d44d-dc8d-5e16-a8f8-cb8778e95cf1)", mp.toString());
        assertTrue(mp.isActive());
        // Inactive by the status on its concept row, while the other concepts checked here are
        // active.
        assertFalse(get("panadol_500mg_tablet_old").isActive());
    }

    @Test
    public void componentsWalkToTheirLinks() {
        assertEquals(id("paracetamol"), ((Mpuu) get("paracetamol_500mg_tablet")).getMp().getConceptId());

        Tpuu tpuu = (Tpuu) get("panadol_500mg_tablet");
        assertEquals(id("panadol"), tpuu.getTp().getConceptId());
        assertEquals(id("paracetamol_500mg_tablet"), tpuu.getMpuu().getConceptId());

        Tpp tpp = (Tpp) get("panadol_500mg_tablet_20");
        assertEquals(id("panadol"), tpp.getTp().getConceptId());
        assertEquals(ids("panadol_500mg_tablet"), idsOf(tpp.getTpuu()));

        assertEquals(ids("paracetamol_500mg_tablet"), idsOf(((Mpp) get("paracetamol_500mg_tablet_20")).getMpuu()));

        Ctpp ctpp = (Ctpp) get("panadol_500mg_tablet_20_blister");
        assertEquals(id("paracetamol_500mg_tablet_20"), ctpp.getMpp().getConceptId());
        assertEquals(id("panadol"), ctpp.getTp().getConceptId());
        assertEquals(ids("panadol_500mg_tablet_20"), idsOf(ctpp.getTpp()));
        assertEquals(ids("panadol_500mg_tablet"), idsOf(ctpp.getTpuu()));
    }

    @Test
    public void packsComeBackMarkedAsSubPacksAndComponentPacks() {
        Mpp mpp = (Mpp) get("paracetamol_combination_pack");
        Mpp subMpp = mpp.getSubPacks().iterator().next();
        Mpp componentMpp = mpp.getComponentPacks().iterator().next();
        assertEquals(id("paracetamol_500mg_tablet_20"), subMpp.getConceptId());
        assertEquals(id("paracetamol_500mg_tablet_10"), componentMpp.getConceptId());
        assertTrue(AmtComponentHelper.isSubPack(subMpp) && !AmtComponentHelper.isComponentPack(subMpp));
        assertTrue(AmtComponentHelper.isComponentPack(componentMpp) && !AmtComponentHelper.isSubPack(componentMpp));
        // The sub-pack and component-pack marks depend on how a pack was reached: the pack fetched
        // straight from the factory carries neither.
        assertFalse(AmtComponentHelper.isSubPack(mpp) || AmtComponentHelper.isComponentPack(mpp));

        Ctpp ctpp = (Ctpp) get("panadol_combination_pack");
        Ctpp subCtpp = ctpp.getSubPacks().iterator().next();
        Ctpp componentCtpp = ctpp.getComponentPacks().iterator().next();
        assertEquals(id("panadol_500mg_tablet_20_blister"), subCtpp.getConceptId());
        assertEquals(id("panadol_500mg_tablet_10_blister"), componentCtpp.getConceptId());
        assertTrue(AmtComponentHelper.isSubPack(subCtpp) && !AmtComponentHelper.isComponentPack(subCtpp));
        assertTrue(AmtComponentHelper.isComponentPack(componentCtpp) && !AmtComponentHelper.isSubPack(componentCtpp));

        // A component that is not a pack is never marked.
        assertFalse(AmtComponentHelper.isSubPack(get("paracetamol")));
    }

    @Test
    public void componentReachedThroughRetiredRelationshipIsOffItsActiveLineage() {
        // Follows active and inactive relationships alike; ACTIVE and INACTIVE resolve through the
        // ArchitectonicAuxiliary constants, not as data words.
        HelperConfig allStatuses = new HelperConfig(new HashSet<Integer>(Arrays.asList(id("ACTIVE"), id("INACTIVE"))));
        Tpp tpp = AmtComponentFactory.get(id("panadol_500mg_tablet_20"), Tpp.class, allStatuses);
        Set<Tpuu> tpuus = tpp.getTpuu();
        // The retired TPUU appears only because inactive relationships are followed here.
        assertEquals(ids("panadol_500mg_tablet", "panadol_500mg_tablet_old"), idsOf(tpuus));
        for (Tpuu tpuu : tpuus) {
            // The stub LineageHelper records a child as active only when the relationship it came
            // through has an active status, so the TPUU reached through the inactive one is off
            // its active lineage.
            boolean retired = tpuu.getConceptId() == id("panadol_500mg_tablet_old");
            assertEquals(!retired, tpuu.isActiveLineage());
            // handed on to what is reached from it
            assertEquals(!retired, tpuu.getMpuu().isActiveLineage());
            assertEquals(!retired, tpuu.getMpuu().getMp().isActiveLineage());
        }
    }
}

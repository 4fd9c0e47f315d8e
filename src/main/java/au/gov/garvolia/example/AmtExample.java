package au.gov.garvolia.example;

import au.gov.garvolia.amt.AmtAceAuxillaryLink;
import au.gov.garvolia.amt.TopTaxonomy;
import au.gov.garvolia.domain.amt.components.AmtComponent;
import au.gov.garvolia.domain.amt.components.AmtComponentFactory;
import au.gov.garvolia.domain.amt.components.Ctpp;
import au.gov.garvolia.domain.amt.components.InvalidComponentTypeException;
import au.gov.garvolia.domain.amt.components.Mpp;
import au.gov.garvolia.domain.amt.components.Mpuu;
import au.gov.garvolia.domain.amt.components.Tpp;
import au.gov.garvolia.domain.amt.components.Tpuu;
import au.gov.garvolia.domain.amt.metadata.MetadataTaxonomy;
import au.gov.garvolia.helper.HelperConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.dwfa.ace.api.LocalVersionedTerminology;
import org.dwfa.cement.ArchitectonicAuxiliary;
import org.dwfa.tapi.I_ManifestUniversally;
import org.dwfa.tapi.impl.MemoryTermServer;
import org.dwfa.util.id.Type5UuidFactory;

/**
 * Does the host's part: loads a terminology data file into a {@link MemoryTermServer}
 * and prints each of its concepts as an AMT component, with its links.
 * <p>
 * The file is UTF-8 text, one row a line, fields split by tabs; blank lines and
 * lines starting with <code>#</code> are skipped:
 * <pre>
 * concept        ID       STATUS
 * description    ID       TYPE    LANGUAGE   TEXT
 * relationship   SOURCE   TYPE    DESTINATION   STATUS
 * </pre>
 * Every field but TEXT names a concept: a UUID, the name of a constant of
 * ArchitectonicAuxiliary.Concept, TopTaxonomy.Concept or MetadataTaxonomy.V3Concept,
 * or any other word, which names a concept of the data.
 */
public class AmtExample {
    /** Namespace of the UUIDs of the words that name concepts of the data */
    private static final UUID NAMESPACE = UUID.fromString("b8d2b167-818d-4ff6-8d91-6ac424258445");

    public static void main(String[] args) throws Exception {
        for (int conceptId : load(new File(args[0]))) {
            try {
                print(AmtComponentFactory.get(conceptId, new HelperConfig()));
            } catch (InvalidComponentTypeException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Loads the rows of the file and {@link AmtAceAuxillaryLink} into a new
     * {@link MemoryTermServer}, which is set as the terminology.
     * @param file
     * @return the native ids of the file's concepts, in file order
     */
    public static List<Integer> load(File file) throws Exception {
        MemoryTermServer server = new MemoryTermServer();
        LocalVersionedTerminology.set(server);
        List<Integer> conceptIds = new ArrayList<Integer>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t");
            if (fields[0].equals("concept")) {
                server.addConcept(getUids(fields[1]), getUids(fields[2]));
                conceptIds.add(getConceptId(fields[1]));
            } else if (fields[0].equals("description")) {
                server.addDescription(getUids(fields[1]), getUids(fields[2]), getUids(fields[3]), fields[4]);
            } else if (fields[0].equals("relationship")) {
                server.addRelationship(getUids(fields[1]), getUids(fields[2]), getUids(fields[3]), getUids(fields[4]));
            } else {
                throw new IllegalArgumentException("Unknown row: " + line);
            }
        }
        new AmtAceAuxillaryLink().addToMemoryTermServer(server);
        return conceptIds;
    }

    /**
     * @param name a UUID, the name of a taxonomy constant or a word of the data
     * @return the native id of the concept in the terminology
     */
    public static int getConceptId(String name) {
        return LocalVersionedTerminology.get().getConcept(getUids(name)).getConceptId();
    }

    private static Collection<UUID> getUids(String name) {
        for (I_ManifestUniversally[] constants : new I_ManifestUniversally[][] {
                ArchitectonicAuxiliary.Concept.values(), TopTaxonomy.Concept.values(),
                MetadataTaxonomy.V3Concept.values() }) {
            for (I_ManifestUniversally constant : constants) {
                if (constant.toString().equals(name)) {
                    return constant.getUids();
                }
            }
        }
        try {
            return Arrays.asList(UUID.fromString(name));
        } catch (IllegalArgumentException e) {
            return Arrays.asList(Type5UuidFactory.get(NAMESPACE, name));
        }
    }

    private static void print(AmtComponent component) {
        System.out.println(component.getClass().getSimpleName().toUpperCase() + " " + component
                + " preferred term: " + component.getPreferredTerm()
                + ", active: " + component.isActive() + ", active lineage: " + component.isActiveLineage());
        if (component instanceof Mpuu) {
            printLink("MP", ((Mpuu) component).getMp());
        } else if (component instanceof Tpuu) {
            Tpuu tpuu = (Tpuu) component;
            printLink("TP", tpuu.getTp());
            printLink("MPUU", tpuu.getMpuu());
        } else if (component instanceof Tpp) {
            Tpp tpp = (Tpp) component;
            printLink("TP", tpp.getTp());
            printLinks("TPUU", tpp.getTpuu());
        } else if (component instanceof Mpp) {
            Mpp mpp = (Mpp) component;
            printLinks("MPUU", mpp.getMpuu());
            printLinks("sub pack", mpp.getSubPacks());
            printLinks("component pack", mpp.getComponentPacks());
        } else if (component instanceof Ctpp) {
            Ctpp ctpp = (Ctpp) component;
            printLink("MPP", ctpp.getMpp());
            printLink("TP", ctpp.getTp());
            printLinks("TPP", ctpp.getTpp());
            printLinks("TPUU", ctpp.getTpuu());
            printLinks("sub pack", ctpp.getSubPacks());
            printLinks("component pack", ctpp.getComponentPacks());
        }
    }

    private static void printLinks(String link, Set<? extends AmtComponent> components) {
        for (AmtComponent component : components) {
            printLink(link, component);
        }
    }

    private static void printLink(String link, AmtComponent component) {
        if (component != null) {
            System.out.println("    " + link + ": " + component);
        }
    }
}

package au.gov.garvolia.helper;

import org.dwfa.ace.api.I_DescriptionTuple;
import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.LocalVersionedTerminology;
import org.dwfa.cement.ArchitectonicAuxiliary;
import org.dwfa.tapi.I_ManifestUniversally;

/**
 * Reads the names of a concept from its descriptions.
 */
public class DescriptionHelper {

    /**
     * @param concept
     * @return the text of the concept's fully specified name, or null if it has none
     */
    public String getFullySpecifiedName(I_GetConceptData concept) {
        return getText(concept, ArchitectonicAuxiliary.Concept.FULLY_SPECIFIED_DESCRIPTION_TYPE, null);
    }

    /**
     * @param concept
     * @return the text of the concept's preferred term in Australian English, or null if it has none
     */
    public String getAustralianDialectPreferredTerm(I_GetConceptData concept) {
        return getText(concept, ArchitectonicAuxiliary.Concept.PREFERRED_DESCRIPTION_TYPE,
                ArchitectonicAuxiliary.Concept.EN_AU);
    }

    /**
     * @param language the language of the description, or null for any
     */
    private String getText(I_GetConceptData concept, I_ManifestUniversally type, I_ManifestUniversally language) {
        for (I_DescriptionTuple description : concept.getDescriptionTuples()) {
            if (description.getTypeId() == getId(type)
                    && (language == null || description.getLanguageId() == getId(language))) {
                return description.getText();
            }
        }
        return null;
    }

    private static int getId(I_ManifestUniversally concept) {
        return LocalVersionedTerminology.get().getConcept(concept.getUids()).getConceptId();
    }
}

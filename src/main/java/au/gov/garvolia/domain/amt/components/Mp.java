/*
 * Wraps a concept that must sit under the AU_ABSTRACT_PRODUCT top concept. validate rejects any
 * other concept, so the factory's type-probing loop moves on to the next type.
 */
package au.gov.garvolia.domain.amt.components;

import au.gov.garvolia.amt.TopTaxonomy;

import java.util.Set;

import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.LineageHelper;
import org.dwfa.tapi.TerminologyRuntimeException;

public class Mp extends AmtComponent {

    // should only be called via AmtComponentFactory
    protected Mp(Integer conceptId) {
        super(conceptId);
    }

    @Override
    protected void validate() {
        if (! isMp(this)) {
            throw new InvalidComponentTypeException("Concept " + getFullySpecifiedName() + " is not a MP (AMT component type)");
        }
    }

    /**
     * Uses the concept's own lineage helper when the concept is an AmtComponent and a default one
     * otherwise, then tests ancestry; lookup failures become TerminologyRuntimeException.
     */
    public static boolean isMp(I_GetConceptData concept) {

        try {
            LineageHelper lineageHelper = getLineageHelperFromConcept(concept);

            I_GetConceptData parent = termFactory.getConcept(TopTaxonomy.Concept.AU_ABSTRACT_PRODUCT.getUids());
            return lineageHelper.isChildOf(parent, concept);
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
    }

    // TODO: Does an Mp have a direct Mpuu?
    public Set<Mpuu> getMpuu() {
        throw new UnsupportedOperationException();
    }
}

package au.gov.garvolia.domain.amt.components;

import au.gov.garvolia.amt.TopTaxonomy;

import java.util.Set;

import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.LineageHelper;
import org.dwfa.tapi.TerminologyRuntimeException;

/**
 * An MPUU unit-of-use component. Construction fails in validate unless the concept lies below the
 * abstract unit of use concept.
 */
public class Mpuu extends AmtComponent {

	/**
	 * Prevent this constructor being readily accessible elsewhere
	 * 
	 * @param conceptId
	 */
	protected Mpuu(final Integer conceptId) {
		super(conceptId);
	}

	@Override
	protected void validate() {
		if (!isMpuu(this)) {
			throw new InvalidComponentTypeException("Concept " + getFullySpecifiedName() + " is not a MPUU (AMT component type)");
		}
	}

	/**
	 * Check whether the specified concept is a <b>MPUU</b> concept
	 * (amt component)
	 * 
	 * @param concept
	 * @return true if it is a MPUU, false otherwise.
	 */
	public static boolean isMpuu(final I_GetConceptData concept) {
		try {
			final LineageHelper lineageHelper = getLineageHelperFromConcept(concept);
			final I_GetConceptData parent = termFactory.getConcept(TopTaxonomy.Concept.AU_ABSTRACT_UNIT_OF_USE.getUids());
			return lineageHelper.isChildOf(parent, concept);
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
	}

	/**
	 * Get the owning MP of this MPUU.
	 * 
	 * @return {@link Mp}.
	 */
	public Mp getMp() {
		try {
			// Parents are followed with the default lineage helper, not a named relationship. The
			// first MP parent wins, so when there are several the result follows getParents order.
			for (final I_GetConceptData parent : getLineageHelper().getParents(this)) {
				if (Mp.isMp(parent)) {
					return newComponent(parent, Mp.class);
				}
			}
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
		// Returns null, not an exception, when no parent is an MP.
		return null;
	}

	/**
	 * Unsupported operation.
	 * 
	 * @return nothing.
	 */
	public Set<Tpuu> getTpuu() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported operation.
	 * 
	 * @return nothing.
	 */
	public Set<Mpuu> getMpuu() {
		throw new UnsupportedOperationException();
	}
}

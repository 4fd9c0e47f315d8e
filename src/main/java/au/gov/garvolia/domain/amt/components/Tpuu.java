package au.gov.garvolia.domain.amt.components;

import au.gov.garvolia.amt.TopTaxonomy;

import java.util.Set;

import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.LineageHelper;
import org.dwfa.tapi.TerminologyRuntimeException;

/**
 * TPUU (AMT component)
 */
public class Tpuu extends AmtComponent {

	/**
	 * Prevent this constructor being readily accessible elsewhere
	 * 
	 * @param conceptId
	 */
	protected Tpuu(final Integer conceptId) {
		super(conceptId);
	}

	@Override
	protected void validate() {
		if (!isTpuu(this)) {
			throw new InvalidComponentTypeException("Concept " + getFullySpecifiedName() + " is not a TPUU (AMT component type)");
		}
	}

	/**
	 * Check whether the specified concept is a <b>TPUU</b> concept
	 * 
	 * @param concept
	 * @return true if it is a TPUU, false otherwise.
	 */
	public static boolean isTpuu(final I_GetConceptData concept) {
		try {
			final LineageHelper lineageHelper = getLineageHelperFromConcept(concept);
			final I_GetConceptData parent = termFactory.getConcept(TopTaxonomy.Concept.AU_TRADE_PRODUCT_UNIT_OF_USE.getUids());
			return lineageHelper.isChildOf(parent, concept);
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
	}

	/**
	 * Get the owning TP.
	 * 
	 * @return {@link Tp}.
	 */
	public Tp getTp() {
		try {
			// Walks parents with the default lineage helper and returns the first one that is a
			// TP. With several TP parents, the choice follows getParents order.
			for (final I_GetConceptData parent : getLineageHelper().getParents(this)) {
				if (Tp.isTp(parent)) {
					return newComponent(parent, Tp.class);
				}
			}
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
		// Returns null when no parent is a TP.
		return null;
	}
	
	/**
	 * Get the owning MPUU.
	 * 
	 * @return {@link Mpuu}.
	 */
	public Mpuu getMpuu(){
		try {
			// This is the same walk as getTp, but it stops at the first MPUU. Each of the two
			// lookups queries the parents afresh.
			for (final I_GetConceptData parent : getLineageHelper().getParents(this)) {
				if (Mpuu.isMpuu(parent)) {
					return newComponent(parent, Mpuu.class);
				}
			}
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
		// Returns null when no parent is an MPUU.
		return null;		
	}

	/**
	 * Unsupported operation.
	 * 
	 * @return nothing.
	 */
	public Set<Tpp> getTpp() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported operation.
	 * 
	 * @return nothing.
	 */
	public Set<Ctpp> getCtpp() {
		throw new UnsupportedOperationException();
	}
}

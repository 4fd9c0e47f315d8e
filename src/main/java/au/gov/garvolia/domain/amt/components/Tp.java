package au.gov.garvolia.domain.amt.components;

import au.gov.garvolia.amt.TopTaxonomy;

import java.util.Set;

import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.LineageHelper;
import org.dwfa.tapi.TerminologyRuntimeException;

/**
 * A TP component: a concept below the trade product family concept. Constructing one for any other
 * concept fails in validate.
 */
public class Tp extends AmtComponent {

	/**
	 * Prevent this constructor being readily accessible elsewhere
	 * 
	 * @param conceptId
	 */
	protected Tp(final Integer conceptId) {
		super(conceptId);
	}

	@Override
	protected void validate() {
		if (!isTp(this)) {
			throw new InvalidComponentTypeException("Concept " + getFullySpecifiedName() + " is not a TP (AMT component type)");
		}
	}

	/**
	 * Check whether the specified concept is a <b>TP</b> (AMT component)
	 * 
	 * @param concept
	 * @return true if it is a TP, false otherwise.
	 */
	public static boolean isTp(final I_GetConceptData concept) {
		try {
			final LineageHelper lineageHelper = getLineageHelperFromConcept(concept);
			final I_GetConceptData parent = termFactory.getConcept(TopTaxonomy.Concept.AU_TRADE_PRODUCT_FAMILY.getUids());
			// The parent goes first, then the concept being tested.
			return lineageHelper.isChildOf(parent, concept);
		} catch (final Exception e) {
			// Lookup failures surface as the unchecked TerminologyRuntimeException, never as
			// false.
			throw new TerminologyRuntimeException(e);
		}
	}

	/**
	 * Unsupported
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
	public Set<Ctpp> getCtpp() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported operation.
	 * 
	 * @return nothing.
	 */
	public Set<Tpp> getTpp() {
		throw new UnsupportedOperationException();
	}
}

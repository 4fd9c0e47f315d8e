package au.gov.garvolia.domain.amt.components;

import au.gov.garvolia.amt.TopTaxonomy;
import au.gov.garvolia.domain.amt.metadata.MetadataTaxonomy;

import java.util.HashSet;
import java.util.Set;

import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.LineageHelper;
import org.dwfa.tapi.TerminologyRuntimeException;

/**
 * A TPP component, below the trade product pack concept. It is linked to its TP through has-TP and
 * to its TPUUs through has-TPUU.
 */
public class Tpp extends AmtComponent {

	/**
	 * Prevent this constructor being readily accessible elsewhere
	 * 
	 * @param conceptId
	 */
	protected Tpp(final Integer conceptId) {
		super(conceptId);
	}

	@Override
	protected void validate() {
		if (!isTpp(this)) {
			throw new InvalidComponentTypeException("Concept " + getFullySpecifiedName() + " is not a TPP (AMT component type)");
		}
	}

	/**
	 * Check whether the specified concept is a <b>TPP</b> concept
	 * 
	 * @param concept
	 * @return true if it is a TPP, false otherwise.
	 */
	public static boolean isTpp(final I_GetConceptData concept) {
		try {
			final LineageHelper lineageHelper = getLineageHelperFromConcept(concept);
			final I_GetConceptData parent = termFactory.getConcept(TopTaxonomy.Concept.AU_TRADE_PRODUCT_PACK.getUids());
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
			// Only the has-TP relationship is followed, unlike Tpuu.getTp, which walks the default
			// lineage helper.
			final LineageHelper lineageHelper = getLineageHelper(MetadataTaxonomy.V3Concept.HAS_TP);
			for (final I_GetConceptData parent : lineageHelper.getParents(this)) {
				if (Tp.isTp(parent)) {
					return newComponent(parent, Tp.class);
				}
			}
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
		// Returns null when no has-TP parent is a TP.
		return null;
	}

	/**
	 * Get associated TPUU.
	 * 
	 * @return Set<Tpuu>
	 */
	public Set<Tpuu> getTpuu() {
		final HashSet<Tpuu> results = new HashSet<Tpuu>();
		try {
			final LineageHelper lineageHelper = getLineageHelper(TopTaxonomy.Concept.HAS_TPUU);
			// Non-TPUU parents are skipped. When none are left the set is empty rather than null.
			for (final I_GetConceptData parent : lineageHelper.getParents(this)) {
				if (Tpuu.isTpuu(parent)) {
					results.add(newComponent(parent, Tpuu.class));
				}
			}
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
		// The catch always rethrows, so this return is reached only on success.
		return results;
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

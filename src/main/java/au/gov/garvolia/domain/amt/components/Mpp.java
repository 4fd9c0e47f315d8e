package au.gov.garvolia.domain.amt.components;

import au.gov.garvolia.amt.TopTaxonomy;
import au.gov.garvolia.domain.amt.metadata.MetadataTaxonomy;

import java.util.HashSet;
import java.util.Set;

import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.LineageHelper;
import org.dwfa.tapi.TerminologyRuntimeException;

/**
 * An MPP pack component. Besides its concept, an instance carries two flags that record how it was
 * reached from a containing pack.
 */
public class Mpp extends AmtComponent implements CompositePack<Mpp> {

	/**
	 * Prevent this constructor being readily accessible elsewhere
	 * 
	 * @param conceptId
	 */
	protected Mpp(final Integer conceptId) {
		super(conceptId);
	}

	@Override
	protected void validate() {
		// Construction is refused for any concept not below the abstract product pack concept, so
		// an Mpp always stands for an MPP.
		if (!isMpp(this)) {
			throw new InvalidComponentTypeException("Concept " + getFullySpecifiedName() + " is not a MPP (AMT component type)");
		}
	}

	/**
	 * Check whether the specified concept is a <b>MPP concept</b> (AMT
	 * component).
	 * 
	 * @param concept
	 * @return true if it is an <b>MPP</b>, false otherwise.
	 */
	public static boolean isMpp(final I_GetConceptData concept) {
		try {
			final LineageHelper lineageHelper = getLineageHelperFromConcept(concept);
			final I_GetConceptData parent = termFactory.getConcept(TopTaxonomy.Concept.AU_ABSTRACT_PRODUCT_PACK.getUids());
			return lineageHelper.isChildOf(parent, concept);
		} catch (final Exception e) {
			// Every lookup failure, checked or not, is rethrown unchecked. Callers of this test
			// never see a checked exception, and a failure never reads as false.
			throw new TerminologyRuntimeException(e);
		}
	}

	/**
	 * Unsupported operation
	 * 
	 * @return nothing.
	 */
	public Set<Ctpp> getCtpp() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Get a set of all MPUU components for this MPP.
	 * 
	 * @return Set<Mpuu>
	 */
	public Set<Mpuu> getMpuu() {
		final HashSet<Mpuu> results = new HashSet<Mpuu>();
		try {
			final LineageHelper lineageHelper = getLineageHelper(TopTaxonomy.Concept.HAS_APUU);
			// Only parents along the has-APUU relationship are visited. Those that are not MPUUs
			// are dropped, and when none match the set is empty.
			for (final I_GetConceptData parent : lineageHelper.getParents(this)) {
				if (Mpuu.isMpuu(parent)) {
					results.add(newComponent(parent, Mpuu.class));
				}
			}
			return results;
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
	}

	/**
	 * Get a set of all sub MPP pack components for this MPP.
	 * 
	 * @return Set<Mpp>
	 */
	@Override
	public Set<Mpp> getSubPacks() {
		final Set<Mpp> results = new HashSet<Mpp>();
		try {
			final LineageHelper lineageHelper = getLineageHelper(TopTaxonomy.Concept.HAS_SUBPACK);
			for (final I_GetConceptData parent : lineageHelper.getParents(this)) {

				// keep only parents that are MPPs
				if (isMpp(parent)) {
					// A new instance is built here, so the flag below marks only this result and
					// no other Mpp for the same concept.
					final Mpp subPack = new Mpp(parent.getConceptId());
					subPack.isSubPack = true;
					results.add(subPack);
				}
			}
			return results;
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
	}

	/**
	 * Get a set of all component pack components for this MPP.
	 * 
	 * @return Set<Mpp>
	 */
	@Override
	public Set<Mpp> getComponentPacks() {
		final Set<Mpp> results = new HashSet<Mpp>();
		try {
			final LineageHelper lineageHelper = getLineageHelper(MetadataTaxonomy.V3Concept.HAS_COMPONENT_PACK);
			for (final I_GetConceptData parent : lineageHelper.getParents(this)) {

				// keep only parents that are MPPs
				if (isMpp(parent)) {
					// As with sub packs, only parents on the has-component-pack relationship that
					// pass isMpp are kept.
					final Mpp compPack = new Mpp(parent.getConceptId());
					compPack.isComponentPack = true;
					results.add(compPack);
				}
			}
			return results;
		} catch (final Exception e) {
			throw new TerminologyRuntimeException(e);
		}
	}

	/**
	 * This stays false unless the instance came from getComponentPacks. Likewise, isSubPack is set
	 * only by getSubPacks.
	 */
	boolean isComponentPack = false;

	@Override
	public boolean isComponentPack() {
		return isComponentPack;
	}

	boolean isSubPack = false;

	@Override
	public boolean isSubPack() {
		return isSubPack;
	}
}

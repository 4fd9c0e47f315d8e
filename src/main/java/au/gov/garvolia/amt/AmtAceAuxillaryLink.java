/*
 * Builds a fixed set of stated IS_A relationships that place auxiliary architectonic concepts
 * under Australian top-taxonomy parents, and passes them to a memory term server when asked. The
 * parents are description types, statuses, languages, characteristic types and refinability types.
 * The static block calls makeRel once per source and parent pair, and makeRel appends each
 * relationship to the shared static list rels. addToMemoryTermServer then adds every stored
 * relationship to the server it is given. Because the list is filled while the class initialises,
 * all instances share it and the relationships exist before any instance is used.
 */
package au.gov.garvolia.amt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.dwfa.cement.I_AddToMemoryTermServer;
import org.dwfa.tapi.I_ConceptualizeUniversally;
import org.dwfa.tapi.impl.MemoryTermServer;
import org.dwfa.tapi.impl.UniversalFixedRel;
import org.dwfa.util.id.Type5UuidFactory;

public class AmtAceAuxillaryLink implements I_AddToMemoryTermServer {

	public AmtAceAuxillaryLink() {
		super();
	}

	/**
	 * Shared by all instances and filled only by makeRel; since makeRel is public and static, any
	 * later outside call also appends here, and later addToMemoryTermServer calls then include
	 * that relationship.
	 */
	private static List<UniversalFixedRel> rels = new ArrayList<UniversalFixedRel>();

	static {

		try {
			// Argument order is source, parent target, then relationship type, so each call here
			// states "source IS_A parent"; this first one places IS_A_REL itself under
			// HIERARCHICAL_REL_TYPE.
			makeRel(org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL,
					TopTaxonomy.Concept.HIERARCHICAL_REL_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.FULLY_SPECIFIED_DESCRIPTION_TYPE,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.SYNONYM_DESCRIPTION_TYPE,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);

			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.EXTERNAL_REFERENCE,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);

			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.UNSPECIFIED_DESCRIPTION_TYPE,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.PREFERRED_DESCRIPTION_TYPE,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);

			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.ENTRY_DESCRIPTION_TYPE,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);


			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.XHTML_PREFERRED_DESC_TYPE,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.XHTML_SYNONYM_DESC_TYPE,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.XHTML_FULLY_SPECIFIED_DESC_TYPE,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.XHTML_DEF,
					TopTaxonomy.Concept.AU_DESCRIPTION_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);

			makeRel(org.dwfa.cement.ArchitectonicAuxiliary.Concept.ACTIVE,
					TopTaxonomy.Concept.AU_STATUS_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(org.dwfa.cement.ArchitectonicAuxiliary.Concept.INACTIVE,
					TopTaxonomy.Concept.AU_STATUS_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);

			makeRel(org.dwfa.cement.ArchitectonicAuxiliary.Concept.EN,
					TopTaxonomy.Concept.AU_LANGUAGE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(org.dwfa.cement.ArchitectonicAuxiliary.Concept.EN_AU,
					TopTaxonomy.Concept.AU_LANGUAGE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);

			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.DEFINING_CHARACTERISTIC,
					TopTaxonomy.Concept.AUSTRALIAN_CHARACTERISTIC_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.QUALIFIER_CHARACTERISTIC,
					TopTaxonomy.Concept.AUSTRALIAN_CHARACTERISTIC_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.HISTORICAL_CHARACTERISTIC,
					TopTaxonomy.Concept.AUSTRALIAN_CHARACTERISTIC_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.ADDITIONAL_CHARACTERISTIC,
					TopTaxonomy.Concept.AUSTRALIAN_CHARACTERISTIC_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);

			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.NOT_REFINABLE,
					TopTaxonomy.Concept.AUSTRALIAN_REFINABILITY_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.OPTIONAL_REFINABILITY,
					TopTaxonomy.Concept.AUSTRALIAN_REFINABILITY_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);
			makeRel(
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.MANDATORY_REFINABILITY,
					TopTaxonomy.Concept.AUSTRALIAN_REFINABILITY_TYPE,
					org.dwfa.cement.ArchitectonicAuxiliary.Concept.IS_A_REL);

		} catch (Exception e) {
			// Any failure while building a relationship becomes unchecked, so class initialisation
			// fails with ExceptionInInitializerError and later use of the class gives
			// NoClassDefFoundError.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Adds relationships in the order they were built; if mts.add throws, the ones already added
	 * stay in the server and the rest are skipped.
	 */
	public void addToMemoryTermServer(MemoryTermServer mts) throws Exception {
		for (UniversalFixedRel r : rels) {
			mts.add(r);
		}
	}

	public static void makeRel(I_ConceptualizeUniversally source,
			I_ConceptualizeUniversally target,
			I_ConceptualizeUniversally relType) throws Exception {
		// Every relationship made here is in group 0.
		int relGrp = 0;

		// The name text joins the string forms of the source, type and target uid collections in
		// that order with a fixed namespace UUID, so swapping source and target gives different
		// input and a different relationship id.
		Collection<UUID> relUids = Arrays.asList(Type5UuidFactory
				.get(UUID.fromString("707545f8-49fc-11dc-8314-0800200c9a66"), 
						"" +  source.getUids()
						+ relType.getUids() 
						+ target.getUids()));

		// Each relationship is recorded as stated and not refinable, whatever its source or
		// target.
		rels.add(new UniversalFixedRel(relUids, source.getUids(), relType
				.getUids(), target.getUids(),
				org.dwfa.cement.ArchitectonicAuxiliary.Concept.STATED_RELATIONSHIP
						.getUids(),
				org.dwfa.cement.ArchitectonicAuxiliary.Concept.NOT_REFINABLE
						.getUids(), relGrp));

	}

}

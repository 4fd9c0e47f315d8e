/*
 * Models a containered trade product pack concept and navigates to related AMT components. Each
 * navigation method builds a LineageHelper for one relationship type, or none for getMpp. It walks
 * this concept's parents, keeps those that pass the target type's static check, and wraps each one
 * through newComponent. newComponent goes through AmtComponentFactory and carries over the
 * active-lineage state. Packs returned by getSubPacks and getComponentPacks have their role flag
 * set, which the CompositePack accessors report. Any failure during lookup is rethrown as
 * TerminologyRuntimeException.
 */
package au.gov.garvolia.domain.amt.components;

import au.gov.garvolia.amt.TopTaxonomy;
import au.gov.garvolia.domain.amt.metadata.MetadataTaxonomy;

import java.util.HashSet;
import java.util.Set;

import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.LineageHelper;
import org.dwfa.tapi.TerminologyRuntimeException;

public class Ctpp extends AmtComponent implements CompositePack<Ctpp> {

    /**
     * Both flags start false and are set only on the Ctpp objects returned by getSubPacks or
     * getComponentPacks, never on the pack that was queried.
     */
    boolean isSubPack = false;
    boolean isComponentPack = false;

    // should only be called via AmtComponentFactory
    protected Ctpp(Integer conceptId) {
        super(conceptId);
    }

    @Override
    protected void validate() {
        // The factory calls this after construction; the exception tells its type-probing loop to
        // try the next known type.
        if (! isCtpp(this)) {
            throw new InvalidComponentTypeException("Concept " + getFullySpecifiedName() + " is not a CTPP (AMT component type)");
        }
    }

    public static boolean isCtpp(I_GetConceptData concept) {
        try {
            // An AmtComponent argument supplies its own lineage helper built with its config; any
            // other concept gets a default helper.
            LineageHelper lineageHelper = getLineageHelperFromConcept(concept);

            I_GetConceptData parent = termFactory.getConcept(TopTaxonomy.Concept.AU_CONTAINERED_TRADE_PRODUCT_PACK.getUids());
            return lineageHelper.isChildOf(parent, concept);
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
    }

    // TODO Does Ctpp have a direct Mpp?

    public Mpp getMpp() {
        LineageHelper lineageHelper;
        try {
            lineageHelper = getLineageHelper();
            // Returns only the first qualifying parent in the order getParents yields them, and
            // null if none qualifies.
            for (I_GetConceptData parent: lineageHelper.getParents(this)) {
                if (Mpp.isMpp(parent)) {
                    return newComponent(parent, Mpp.class);
                }
            }
        } catch (Exception e) {
            // InvalidComponentTypeException is itself an Exception, so one raised by newComponent
            // is also wrapped here.
            throw new TerminologyRuntimeException(e);
        }
        return null;
    }

    public Tp getTp() {
        LineageHelper lineageHelper;
        try {
            lineageHelper = getLineageHelper(MetadataTaxonomy.V3Concept.HAS_TP);
            for (I_GetConceptData parent: lineageHelper.getParents(this)) {
                if (Tp.isTp(parent)) {
                    return newComponent(parent, Tp.class);
                }
            }
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
        return null;
    }

    /**
     * Collects every qualifying parent and returns an empty set when none match, rather than null.
     */
    public Set<Tpp> getTpp() {
        LineageHelper lineageHelper;
        HashSet<Tpp> results = new HashSet<Tpp>();
        try {
            lineageHelper = getLineageHelper(TopTaxonomy.Concept.HAS_TPP);
            for (I_GetConceptData parent: lineageHelper.getParents(this)) {
                if (Tpp.isTpp(parent)) {
                    results.add(newComponent(parent, Tpp.class));
                }
            }
            return results;
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
    }

    public Set<Tpuu> getTpuu() {
        LineageHelper lineageHelper;
        HashSet<Tpuu> results = new HashSet<Tpuu>();
        try {
            lineageHelper = getLineageHelper(TopTaxonomy.Concept.HAS_TPUU);
            for (I_GetConceptData parent: lineageHelper.getParents(this)) {
                if (Tpuu.isTpuu(parent)) {
                    results.add(newComponent(parent, Tpuu.class));
                }
            }
            return results;
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
    }

    @Override
    public Set<Ctpp> getSubPacks() {
        LineageHelper lineageHelper;
        HashSet<Ctpp> results = new HashSet<Ctpp>();
        try {
            lineageHelper = getLineageHelper(TopTaxonomy.Concept.HAS_SUBPACK);
            for (I_GetConceptData parent: lineageHelper.getParents(this)) {
                if (isCtpp(parent)) {
                    Ctpp subPack = newComponent(parent, Ctpp.class);
                    // The flag is set on the returned object, so AmtComponentHelper.isSubPack
                    // reports true for it.
                    subPack.isSubPack = true;
                    results.add(subPack);
                }
            }
            return results;
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
    }

    @Override
    public Set<Ctpp> getComponentPacks() {
        LineageHelper lineageHelper;
        HashSet<Ctpp> results = new HashSet<Ctpp>();
        try {
            lineageHelper = getLineageHelper(MetadataTaxonomy.V3Concept.HAS_COMPONENT_PACK);
            for (I_GetConceptData parent: lineageHelper.getParents(this)) {
                if (isCtpp(parent)) {
                    Ctpp compPack = newComponent(parent, Ctpp.class);
                    // Same as for sub-packs: only the returned pack is marked, so isComponentPack
                    // is true only on packs obtained through this method.
                    compPack.isComponentPack = true;
                  results.add(compPack);
                }
            }
            return results;
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
    }

    @Override
    public boolean isComponentPack() {
        return isComponentPack;
    }

    @Override
    public boolean isSubPack() {
        return isSubPack;
    }

}

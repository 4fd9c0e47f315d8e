package au.gov.garvolia.builder;

import java.util.HashSet;
import java.util.Set;

import org.dwfa.ace.api.LineageHelper;
import org.dwfa.ace.api.LocalVersionedTerminology;
import org.dwfa.cement.ArchitectonicAuxiliary;
import org.dwfa.tapi.I_ManifestUniversally;

/**
 * Builds a {@link LineageHelper} that follows the given relationship types, or
 * is-a relationships when none are given, with the statuses that the config allows.
 */
public class LineageHelperBuilder extends AbstractHelperBuilder<LineageHelper> {

    @Override
    public LineageHelper build() {
        I_ManifestUniversally[] relTypes = types.length == 0
                ? new I_ManifestUniversally[] { ArchitectonicAuxiliary.Concept.IS_A_REL } : types;
        Set<Integer> relTypeIds = new HashSet<Integer>();
        for (I_ManifestUniversally relType : relTypes) {
            relTypeIds.add(LocalVersionedTerminology.get().getConcept(relType.getUids()).getConceptId());
        }
        return new LineageHelper(relTypeIds, config.getRelationshipStatuses());
    }
}

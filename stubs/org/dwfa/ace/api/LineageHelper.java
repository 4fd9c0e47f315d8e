/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Walks from a concept to its direct parents along relationships of the given types
 * whose status is one of the allowed ones.
 */
public class LineageHelper {
    private final Set<Integer> relTypeIds;
    private final Set<Integer> relStatusIds;

    public LineageHelper(Set<Integer> relTypeIds, Set<Integer> relStatusIds) {
        this.relTypeIds = relTypeIds;
        this.relStatusIds = relStatusIds;
    }

    /**
     * @return the direct parents of the concept, each a {@link ConceptWithLineage}
     */
    public Set<I_GetConceptData> getParents(I_GetConceptData concept) {
        Set<Integer> activeStatusIds = StatusHelper.getActiveStatuses();
        Map<Integer, ConceptWithLineage> parents = new HashMap<Integer, ConceptWithLineage>();
        for (I_RelTuple rel : concept.getSourceRelTuples()) {
            if (relTypeIds.contains(rel.getTypeId()) && relStatusIds.contains(rel.getStatusId())) {
                ConceptWithLineage parent = parents.get(rel.getC2Id());
                if (parent == null) {
                    parent = new ConceptWithLineage(rel.getC2Id());
                    parents.put(rel.getC2Id(), parent);
                }
                if (activeStatusIds.contains(rel.getStatusId())) {
                    parent.addActiveChild(concept.getConceptId());
                }
            }
        }
        return new HashSet<I_GetConceptData>(parents.values());
    }

    /**
     * @return true if parent is one of the direct parents of child
     */
    public boolean isChildOf(I_GetConceptData parent, I_GetConceptData child) {
        for (I_GetConceptData candidate : getParents(child)) {
            if (candidate.getConceptId() == parent.getConceptId()) {
                return true;
            }
        }
        return false;
    }
}

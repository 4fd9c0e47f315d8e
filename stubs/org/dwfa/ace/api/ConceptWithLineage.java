/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

import java.util.HashSet;
import java.util.Set;

import org.dwfa.vodb.types.ConceptBean;

/**
 * A parent concept as a {@link LineageHelper} found it: it knows which children reach it
 * through an active relationship.
 */
public class ConceptWithLineage extends ConceptBean {
    private final Set<Integer> activeChildIds = new HashSet<Integer>();

    public ConceptWithLineage(int conceptId) {
        super(conceptId);
    }

    void addActiveChild(int childId) {
        activeChildIds.add(childId);
    }

    public boolean hasActiveLineage(int childId) {
        return activeChildIds.contains(childId);
    }
}

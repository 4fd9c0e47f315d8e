/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

/**
 * One version of a concept's attributes.
 */
public interface I_ConceptAttributePart {
    int getStatusId();
}

/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

/**
 * The versions of a concept's attributes.
 */
public interface I_ConceptAttributeVersioned {
    I_ConceptAttributePart getLatestVersion();
}

/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.tapi;

/**
 * A concept known by its UUIDs, as the taxonomy constants are.
 */
public interface I_ConceptualizeUniversally extends I_ManifestUniversally {
}

/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

import java.util.Collection;
import java.util.UUID;

/**
 * The terminology, which hands out concepts.
 */
public interface I_TermFactory {
    I_GetConceptData getConcept(Collection<UUID> uids);
}

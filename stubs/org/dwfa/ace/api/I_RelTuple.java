/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

/**
 * A relationship from a concept: its type, destination (c2) and status are native concept ids.
 */
public interface I_RelTuple {
    int getTypeId();

    int getC2Id();

    int getStatusId();
}

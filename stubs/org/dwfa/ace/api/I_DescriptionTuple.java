/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.ace.api;

/**
 * A description of a concept: its type and language are native concept ids.
 */
public interface I_DescriptionTuple {
    int getTypeId();

    int getLanguageId();

    String getText();
}

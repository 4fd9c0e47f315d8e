/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.util.id;

import java.util.UUID;

import com.fasterxml.uuid.Generators;

/**
 * Name-based (version 5, SHA-1) UUIDs.
 */
public class Type5UuidFactory {
    public static UUID get(UUID namespace, String name) {
        return Generators.nameBasedGenerator(namespace).generate(name);
    }
}

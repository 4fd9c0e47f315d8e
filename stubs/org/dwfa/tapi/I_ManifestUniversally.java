/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.tapi;

import java.util.Collection;
import java.util.UUID;

/**
 * A concept known by its UUIDs.
 */
public interface I_ManifestUniversally {
    Collection<UUID> getUids();
}

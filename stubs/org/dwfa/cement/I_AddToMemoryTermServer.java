/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.cement;

import org.dwfa.tapi.impl.MemoryTermServer;

/**
 * Something that puts its concepts or relationships into a memory term server.
 */
public interface I_AddToMemoryTermServer {
    void addToMemoryTermServer(MemoryTermServer mts) throws Exception;
}

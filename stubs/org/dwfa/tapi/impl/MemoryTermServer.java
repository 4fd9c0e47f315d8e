/*
 * Stand-in for the ACE terminology API (org.dwfa.*), which no registry serves:
 * a small in-memory replacement with only the members this project calls.
 */
package org.dwfa.tapi.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.dwfa.ace.api.I_DescriptionTuple;
import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.I_RelTuple;
import org.dwfa.ace.api.I_TermFactory;
import org.dwfa.cement.ArchitectonicAuxiliary;
import org.dwfa.vodb.types.ConceptBean;

/**
 * An in-memory terminology: concepts with their status, descriptions and relationships.
 * Every UUID it meets gets a native int id.
 */
public class MemoryTermServer implements I_TermFactory {
    private final Map<UUID, Integer> ids = new HashMap<UUID, Integer>();
    private final List<List<UUID>> uids = new ArrayList<List<UUID>>();
    private final Map<Integer, Integer> statusIds = new HashMap<Integer, Integer>();
    private final Map<Integer, List<I_DescriptionTuple>> descriptions = new HashMap<Integer, List<I_DescriptionTuple>>();
    private final Map<Integer, List<I_RelTuple>> sourceRels = new HashMap<Integer, List<I_RelTuple>>();

    /**
     * Records an active relationship.
     */
    public void add(UniversalFixedRel rel) {
        addRelationship(rel.getSourceUids(), rel.getTypeUids(), rel.getDestinationUids(),
                ArchitectonicAuxiliary.Concept.ACTIVE.getUids());
    }

    public void addConcept(Collection<UUID> concept, Collection<UUID> status) {
        statusIds.put(getId(concept), getId(status));
    }

    public void addDescription(Collection<UUID> concept, Collection<UUID> type, Collection<UUID> language,
            final String text) {
        final int typeId = getId(type);
        final int languageId = getId(language);
        descriptions.computeIfAbsent(getId(concept), id -> new ArrayList<I_DescriptionTuple>())
                .add(new I_DescriptionTuple() {
                    public int getTypeId() {
                        return typeId;
                    }

                    public int getLanguageId() {
                        return languageId;
                    }

                    public String getText() {
                        return text;
                    }
                });
    }

    public void addRelationship(Collection<UUID> source, Collection<UUID> type, Collection<UUID> destination,
            Collection<UUID> status) {
        final int typeId = getId(type);
        final int destinationId = getId(destination);
        final int statusId = getId(status);
        sourceRels.computeIfAbsent(getId(source), id -> new ArrayList<I_RelTuple>()).add(new I_RelTuple() {
            public int getTypeId() {
                return typeId;
            }

            public int getC2Id() {
                return destinationId;
            }

            public int getStatusId() {
                return statusId;
            }
        });
    }

    public I_GetConceptData getConcept(Collection<UUID> conceptUids) {
        return new ConceptBean(getId(conceptUids));
    }

    public List<UUID> getUids(int conceptId) {
        return uids.get(conceptId);
    }

    /**
     * @return the concept's status, or null when no concept with that id was added
     */
    public Integer getStatusId(int conceptId) {
        return statusIds.get(conceptId);
    }

    public List<I_DescriptionTuple> getDescriptions(int conceptId) {
        return descriptions.getOrDefault(conceptId, Collections.<I_DescriptionTuple>emptyList());
    }

    public List<I_RelTuple> getSourceRels(int conceptId) {
        return sourceRels.getOrDefault(conceptId, Collections.<I_RelTuple>emptyList());
    }

    /**
     * @return the native id that one of the UUIDs already has, else a new one for all of them
     */
    private int getId(Collection<UUID> conceptUids) {
        for (UUID uid : conceptUids) {
            if (ids.containsKey(uid)) {
                return ids.get(uid);
            }
        }
        int id = uids.size();
        uids.add(new ArrayList<UUID>(conceptUids));
        for (UUID uid : conceptUids) {
            ids.put(uid, id);
        }
        return id;
    }
}

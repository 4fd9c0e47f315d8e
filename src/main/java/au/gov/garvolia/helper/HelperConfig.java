package au.gov.garvolia.helper;

import java.util.Set;

import org.dwfa.ace.api.StatusHelper;

/**
 * What the helpers are set up with: the statuses of the relationships that a
 * lineage helper follows.
 */
public class HelperConfig {
    private final Set<Integer> relationshipStatuses;

    /**
     * Follow active relationships only.
     */
    public HelperConfig() {
        this(StatusHelper.getActiveStatuses());
    }

    /**
     * Follow relationships of the given statuses, e.g. active and inactive ones
     * to see lineage through retired relationships.
     * @param relationshipStatuses native ids of the statuses
     */
    public HelperConfig(Set<Integer> relationshipStatuses) {
        this.relationshipStatuses = relationshipStatuses;
    }

    public Set<Integer> getRelationshipStatuses() {
        return relationshipStatuses;
    }
}

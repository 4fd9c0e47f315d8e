package au.gov.garvolia.domain.amt.components;

import au.gov.garvolia.builder.AbstractHelperBuilder;
import au.gov.garvolia.builder.DescriptionHelperBuilder;
import au.gov.garvolia.builder.LineageHelperBuilder;
import au.gov.garvolia.helper.DescriptionHelper;
import au.gov.garvolia.helper.HelperConfig;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

import org.dwfa.ace.api.ConceptWithLineage;
import org.dwfa.ace.api.I_ConceptAttributePart;
import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.I_TermFactory;
import org.dwfa.ace.api.LineageHelper;
import org.dwfa.ace.api.LocalVersionedTerminology;
import org.dwfa.ace.api.StatusHelper;
import org.dwfa.tapi.I_ManifestUniversally;
import org.dwfa.tapi.TerminologyRuntimeException;
import org.dwfa.vodb.types.ConceptBean;

/**
 * Common representation of an AMT component, MP, MPP, TPP etc.
 */
public abstract class AmtComponent extends ConceptBean {
    /**
     * Obtained once when the class loads and shared by all components.
     */
    protected static I_TermFactory termFactory = LocalVersionedTerminology.get();
    protected DescriptionHelper descHelper;
    /**
     * Never null: it starts with a default, and setConfig ignores null.
     */
    private HelperConfig config = new HelperConfig();

    /**
     * Defaults to true. newComponent can clear it on components reached from this one.
     */
    private boolean activeLineage = true;

    protected AmtComponent(int conceptId) {
        super(conceptId);
        descHelper = new DescriptionHelperBuilder().build();
    }

    /**
     * Validate that this instance can represent an AMT component of the specific
     * AMT type based on the current taxonomy of the concept.
     */
    protected abstract void validate();

    /**
     * Retrieve the Fully Specified Name for this component
     * @return String with the fully specified name
     */
    public String getFullySpecifiedName() {
        return descHelper.getFullySpecifiedName(this);
    }

    /**
     * Retrieve the Preferred Term for this component in the Australian English Dialect
     * @return String with the preferred term
     */
    public String getPreferredTerm() {
        return descHelper.getAustralianDialectPreferredTerm(this);
    }

    /**
     * Get the UUID of this component (first UUID from the component manifest).
     * @return the UUID of this component.
     */
    public UUID getUuid() {
        // Any failure here, including an empty id list, surfaces as TerminologyRuntimeException.
        try {
            return getUids().get(0);
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
    }

    @Override
    public String toString() {
        // Performs a description lookup and an id lookup, so it can throw
        // TerminologyRuntimeException.
        return getFullySpecifiedName() + " (" + getUuid() + ")";
    }

    /**
     * Determine if the concept is currently active
     * @return <code>true</code> if the concept is active <code>false</code> otherwise
     */
    public boolean isActive() {
        // Only the latest attribute version decides. For example, a concept whose last version is
        // inactive reports false whatever its earlier status.
        try {
            I_ConceptAttributePart latestPart = getConceptAttributes().getLatestVersion();
            Set<Integer> activeStatuses = StatusHelper.getActiveStatuses();
            return activeStatuses.contains(latestPart.getStatusId());
        } catch (IOException e) {
            throw new TerminologyRuntimeException(e);
        }
    }

    public void setConfig(HelperConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    protected HelperConfig getConfig() {
        return this.config;
    }

    /**
     * Builds a related component that shares this component's config. An inactive lineage is
     * always inherited. Otherwise the flag comes from the concept's own lineage relative to this
     * concept, and stays true when the concept carries no lineage.
     */
    protected <T extends AmtComponent> T newComponent(I_GetConceptData concept, Class<T> type) throws InvalidComponentTypeException {
        T newComponent = AmtComponentFactory.get(concept.getConceptId(), type, this.config);
        if (!this.isActiveLineage()) {
            newComponent.setActiveLineage(false);
        } else {
            if (ConceptWithLineage.class.isAssignableFrom(concept.getClass())) {
                newComponent.setActiveLineage(((ConceptWithLineage) concept).hasActiveLineage(this.getConceptId()));
            }
        }
        return newComponent;
    }

    /**
     * Only an explicit null skips withTypes. A call with no arguments passes an empty array, which
     * is still handed to withTypes.
     */
    protected LineageHelper getLineageHelper(I_ManifestUniversally... relTypes) {
        AbstractHelperBuilder<LineageHelper> builder = new LineageHelperBuilder().withConfig(this.config);
        if (relTypes != null) {
            builder.withTypes(relTypes);
        }
        return builder.build();
    }

    /**
     * An AmtComponent uses its own config and types. Any other concept gets a helper with builder
     * defaults.
     */
    protected static LineageHelper getLineageHelperFromConcept(I_GetConceptData concept) {
        try {
            return AmtComponent.class.cast(concept).getLineageHelper();
        } catch (ClassCastException e) {
            return new LineageHelperBuilder()
            .build();
        }
    }

    public void setActiveLineage(boolean activeLineage) {
        this.activeLineage = activeLineage;
    }

    public boolean isActiveLineage() {
        return activeLineage;
    }
    
}

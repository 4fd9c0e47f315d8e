package au.gov.garvolia.builder;

import au.gov.garvolia.helper.HelperConfig;

import org.dwfa.tapi.I_ManifestUniversally;

/**
 * Common builder of the helpers that read the terminology.
 * @param <T> the helper built
 */
public abstract class AbstractHelperBuilder<T> {
    protected HelperConfig config = new HelperConfig();
    protected I_ManifestUniversally[] types = new I_ManifestUniversally[0];

    public AbstractHelperBuilder<T> withConfig(HelperConfig config) {
        this.config = config;
        return this;
    }

    public AbstractHelperBuilder<T> withTypes(I_ManifestUniversally... types) {
        this.types = types;
        return this;
    }

    public abstract T build();
}

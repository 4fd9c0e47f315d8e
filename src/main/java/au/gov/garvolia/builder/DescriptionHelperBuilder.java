/*
 * Builds a DescriptionHelper and ignores the config and types set through the inherited builder
 * methods.
 */
package au.gov.garvolia.builder;

import au.gov.garvolia.helper.DescriptionHelper;

/**
 * Builds a {@link DescriptionHelper}.
 */
public class DescriptionHelperBuilder extends AbstractHelperBuilder<DescriptionHelper> {

    @Override
    public DescriptionHelper build() {
        return new DescriptionHelper();
    }
}

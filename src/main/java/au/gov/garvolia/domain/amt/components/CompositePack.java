/*
 * Pack contract: nested sub-packs and component packs, plus role flags.
 */
package au.gov.garvolia.domain.amt.components;

import java.util.Set;

public interface CompositePack<T> {
    public boolean isComponentPack();
    public boolean isSubPack();

    public Set<T> getSubPacks();
    public Set<T> getComponentPacks();
}

/*
 * Holds, as given, a set of package names and five ordered lists of texts, for the cleaner to
 * match against what Settings shows.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The texts the cleaner looks for in Settings, for this phone's brand.
 */
public final class CleanerTexts {
    /**
     * A set, so checking whether a package is among them does not depend on order or duplicates.
     */
    public final Set<String> settingsPackages;
    public final List<String> storageTexts;
    public final List<String> openMenuTexts;
    public final List<String> clearCacheTexts;
    public final List<String> confirmTexts;
    public final List<String> cacheWordTexts;

    /**
     * Nothing is copied: the fields keep the caller's collections, so later changes to them show
     * here.
     */
    public CleanerTexts(Set<String> settingsPackages, List<String> storageTexts, List<String> openMenuTexts,
                        List<String> clearCacheTexts, List<String> confirmTexts, List<String> cacheWordTexts) {
        this.settingsPackages = settingsPackages;
        this.storageTexts = storageTexts;
        this.openMenuTexts = openMenuTexts;
        this.clearCacheTexts = clearCacheTexts;
        this.confirmTexts = confirmTexts;
        this.cacheWordTexts = cacheWordTexts;
    }
}

package unnamed;

/**
 * Holds the broom's "vely_native" preferences.
 */
public final class PrefsHolder {
    public final Object prefs;

    public PrefsHolder(Object prefs) {
        this.prefs = prefs;
    }
}

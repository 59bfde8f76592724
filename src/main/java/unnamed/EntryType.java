package unnamed;

/**
 * The kinds of entry, in ordinal order; SwitchMaps gives the third its own case.
 */
public enum EntryType {
    FIRST,
    SECOND,
    THIRD
}

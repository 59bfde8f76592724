package unnamed;

/**
 * The cleaner's step on an app's details page: open its storage, clear the cache, confirm.
 */
public enum CleanState {
    OPEN_STORAGE,
    CLEAR_CACHE,
    CONFIRM
}

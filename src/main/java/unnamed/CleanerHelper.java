package unnamed;

/**
 * What the front hands in to hear the result of a request, such as the system's clear-cache screen.
 */
public interface CleanerHelper {
    void onResult(boolean result);
}

package unnamed;

/**
 * Told when an update's result is dropped or the update is complete.
 */
public abstract class UpdateCallback {
    public abstract void clearResult();

    public abstract void markComplete();
}

package unnamed;

/**
 * The shared placeholder that stands for a missing job.
 */
public final class NullJob implements CoroutineJob {
    public static final NullJob INSTANCE = new NullJob();

    @Override
    public String toString() {
        return "NullJob";
    }
}

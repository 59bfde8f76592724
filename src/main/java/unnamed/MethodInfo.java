package unnamed;

/**
 * One method of a record. It carries nothing, so any two are equal.
 */
public final class MethodInfo {
    public boolean equals(Object other) {
        return other instanceof MethodInfo;
    }

    public int hashCode() {
        return 0;
    }
}

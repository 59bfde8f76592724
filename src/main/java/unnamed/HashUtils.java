package unnamed;

/**
 * Steps of a combined hash.
 */
public final class HashUtils {
    // Adds the flag's hash to the running hash, then multiplies by the factor.
    public static int mix(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}

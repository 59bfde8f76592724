package unnamed;

/**
 * The variance a type is substituted at.
 */
public enum ProjectionVariance {
    INVARIANT
}

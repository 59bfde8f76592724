package unnamed;

/**
 * Puts type arguments in place of type parameters, at the given variance.
 */
public interface TypeSubstitutor {
    ConvertedType substitute(ConvertedType type, ProjectionVariance variance);
}

package unnamed;

/**
 * Something to run, giving a result.
 */
public interface Action {
    Object invoke();
}

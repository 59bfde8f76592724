package unnamed;

/**
 * Something that can be disposed of; the code only extends it.
 */
public interface Disposable {
}

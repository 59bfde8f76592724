package unnamed;

/**
 * An entry; kinds of entry extend it.
 */
public class BaseEntry {
}

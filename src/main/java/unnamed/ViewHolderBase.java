package unnamed;

/**
 * The view holder that a list adapter creates and binds.
 */
public class ViewHolderBase {
}

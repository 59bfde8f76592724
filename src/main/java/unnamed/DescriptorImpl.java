package unnamed;

/**
 * A projection made for one context item. It holds nothing, so any two are equal.
 */
public final class DescriptorImpl implements Descriptor {
    @Override
    public final boolean equals(Object other) {
        return other instanceof DescriptorImpl;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}

/*
 * Wraps an int so that two ids are equal exactly when their values match; the hash is the int's
 * own hash.
 */
package unnamed;

public final class SharedObjectId {
    public final int value;

    public SharedObjectId(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof SharedObjectId) && this.value == ((SharedObjectId) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return StringHelper.concat("SharedObjectId(value=", this.value, ")");
    }
}

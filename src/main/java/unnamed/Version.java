/*
 * Immutable three-part version, with each part from 0 to 255, packed into one int that drives
 * ordering, equality and hashing; toString prints major.minor.patch.
 */
package unnamed;

public final class Version implements Comparable {
  static {
    new Version(2, 2, 20);
  }

  public final int major;
  public final int minor;
  public final int packed;
  public final int patch;

  public Version(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    // The fields are assigned before this check, so the message shows the rejected values, and a
    // negative part or one of 256 or more throws IllegalArgumentException.
    if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
      StringBuilder builder = new StringBuilder();
      builder.append("Version components are out of range: ");
      builder.append(this.major);
      builder.append('.');
      builder.append(this.minor);
      builder.append('.');
      builder.append(this.patch);
      throw new IllegalArgumentException(builder.toString().toString());
    }
    // For example, 2.2.20 packs to 131072 + 512 + 20 = 131604.
    this.packed = (major << 16) + (minor << 8) + patch;
  }

  @Override
  public int compareTo(Object other) {
    Version version = (Version) other;
    // Packed values stay below 2^24, so the subtraction cannot overflow, and it orders by major,
    // then minor, then patch.
    return this.packed - version.packed;
  }

  @Override
  public boolean equals(Object other) {
    boolean same = true;
    if (this == other) {
      return true;
    } else {
      if (!(other instanceof Version)) {
        other = null;
      }
      Version version = (Version) other;
      if (version == null) {
        return false;
      } else {
        if (this.packed != version.packed) {
          same = false;
        }

        return same;
      }
    }
  }

  @Override
  public int hashCode() {
    return this.packed;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(this.major);
    builder.append('.');
    builder.append(this.minor);
    builder.append('.');
    builder.append(this.patch);
    return builder.toString();
  }
}

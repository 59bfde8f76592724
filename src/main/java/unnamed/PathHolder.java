package unnamed;

import android.graphics.Path;

/**
 * A path with the offset at which it is drawn; another holder's path can be appended to it.
 */
public final class PathHolder {
    public final Path path;
    // x in the high 32 bits, y in the low 32 bits, each as float bits
    private long offset;

    public PathHolder(Path path) {
        this.path = path;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    // Adds the other holder's path to the target's, moved by the other's offset.
    public static void append(PathHolder target, PathHolder other) {
        float x = Float.intBitsToFloat((int) (other.offset >>> 32));
        float y = Float.intBitsToFloat((int) other.offset);
        target.path.addPath(other.path, x, y);
    }
}

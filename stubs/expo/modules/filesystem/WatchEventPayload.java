// Stand-in for Expo's expo.modules.filesystem.WatchEventPayload: the record sent for a file system watch event.
package expo.modules.filesystem;

public final class WatchEventPayload {
    public WatchEventType type;
    public String path;
    public boolean isDirectory;
    public int nativeEventFlags;
    public String newPath;
    public Boolean newPathIsDirectory;

    public WatchEventType getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public int getNativeEventFlags() {
        return nativeEventFlags;
    }

    public String getNewPath() {
        return newPath;
    }

    public Boolean getNewPathIsDirectory() {
        return newPathIsDirectory;
    }
}

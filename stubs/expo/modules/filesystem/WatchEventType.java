// Stand-in for Expo's expo.modules.filesystem.WatchEventType: the kind of a file system watch event.
package expo.modules.filesystem;

public final class WatchEventType {
}

/*
 * Base for nodes spanning a start-to-end range, with children null and index -1 until set.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Node {
    public int end;
    public ArrayList children = null;
    public int index = -1;
    public int start;

    public abstract String describe();

    public void attachChild(Node node) {
    }

    public void detachChild(Node node) {
    }

    public void reset() {
    }
}

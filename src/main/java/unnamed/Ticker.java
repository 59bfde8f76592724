/*
 * Disposable that adds an onFrame callback for implementers to define.
 */
package unnamed;

public interface Ticker extends Disposable {
    void onFrame();
}

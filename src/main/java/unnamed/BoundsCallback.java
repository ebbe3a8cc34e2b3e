/*
 * Callback that receives a BoundsHolder when tracked bounds change; PipDragCallback implements it.
 */
package unnamed;

public interface BoundsCallback {
    void onBoundsChanged(BoundsHolder holder);
}

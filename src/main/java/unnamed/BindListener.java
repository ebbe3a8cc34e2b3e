/*
 * Callback run after a holder is bound, given the holder and its item.
 */
package unnamed;

public interface BindListener {
    void onBound(ItemHolder2 itemholder, Object item);
}

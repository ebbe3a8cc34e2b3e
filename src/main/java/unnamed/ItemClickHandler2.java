/*
 * Callback that receives the RenderableKey of a clicked item together with its view holder.
 */
package unnamed;

public interface ItemClickHandler2 {
    void onItemClick(RenderableKey key, ViewHolderBase holder);
}

/*
 * Click listener set on each shown holder. It acts only on views tagged with a visible
 * LiteClickInfoSource: it sends that source's service endpoint to the fragment's command handler
 * and logs indexed event 3 with the endpoint's c field.
 */
package unnamed;

import android.view.View;

public final class MainItemClickListener implements ItemClickListener2 {
    public final MainFragment fragment;

    public MainItemClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onItemClick(ViewHolderBase viewHolderBase, View view) {
        if (view.getTag() instanceof LiteClickInfoSource) {
            LiteClickInfoSource liteClickInfoSource = (LiteClickInfoSource)view.getTag();
            if (liteClickInfoSource.isVisible()) {
                MainFragment mainFragment = this.fragment;
                mainFragment.itemHandler.handle(liteClickInfoSource.getServiceEndpoint());
                mainFragment.interactionLogger.logIndexedEvent(3, new LoggedElement(liteClickInfoSource.getServiceEndpoint().c, null), null);
            }
        }
    }
}

/*
 * Display-item adapter for location results that passes a null second argument to its superclass
 * and turns off item animations once attached to a RecyclerView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class LocationResultsAdapter extends DisplayItemAdapterImpl {
    protected LocationResultsAdapter(InteractionLogger interactionLogger, ViewBinder viewBinder, ViewHolderFactory viewHolderFactory, ViewHolderCreator viewHolderCreator, ClientConfig2 clientConfig) {
        super(interactionLogger, null, viewBinder, viewHolderFactory, viewHolderCreator, clientConfig);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null && this.featureFlags.enabledFeatures().contains(0)) {
            recyclerView2.setItemAnimator(null);
        }
        // Animations are removed on every attach, whatever the feature check above decides.
        recyclerView.setItemAnimator(null);
    }
}

/*
 * Page-load hook that shows the adapter's compound item through a BrowsePresenter kept in the
 * fragment's presenterHolder. It does nothing until the fragment has both an adapter and a
 * Context, and the adapter returns a compound item. The fragment's listChangeApplier, built with a
 * ReloadRunnable2 callback, and the presenter are each created on first need and reused
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class LazyLoadTask implements PageLoadListener {
	final UnpluggedRecyclerFragment owner;

	public LazyLoadTask(UnpluggedRecyclerFragment owner) {
		this.owner = owner;
	}

	@Override public final void maybeLoadPage() {
		var fragment = this.owner;
		if (fragment.adapter != null && fragment.getContext() != null) {
			var compoundItem = fragment.adapter.getCompoundItem();
			if (compoundItem != null) {
				var presenterHolder = fragment.presenterHolder;
				Context context = fragment.getContext();
				var presenterFactory = fragment.presenterFactory;
				var currentApplier = fragment.listChangeApplier;
				if (currentApplier == null) {
					// Created before the isCompound check, so even a call that ends in the
					// exception below leaves the applier in place.
					fragment.listChangeApplier = new ListChangeApplier(fragment.adapter, fragment.scrollController, new ReloadRunnable2(fragment));
				}
				var changeApplier = fragment.listChangeApplier;
				var tracker = fragment.interactionTracker;
				if (compoundItem.isCompound()) {
					var existingPresenter = presenterHolder.presenter;
					if (existingPresenter == null) {
						var provider = ((PresenterComponent) ((DefaultPresenterFactory) presenterFactory).component).dependencyProvider;
						var dependencies = new ProviderHolder17(provider);
						presenterHolder.presenter = new BrowsePresenter(fragment, changeApplier, tracker, dependencies);
					}
					presenterHolder.presenter.showContent(compoundItem);
					var presenter = presenterHolder.presenter;
					Bundle savedState = presenterHolder.savedState;
				} else {
					// A non-null item that is not compound is rejected with
					// IllegalArgumentException.
					throw new IllegalArgumentException();
				}
			}
		}
	}
}

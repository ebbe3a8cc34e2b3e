/*
 * Binds highlight rows through the superclass and keeps hold of two special item views: the text
 * card stack and the additional-info view. A HighlightController is built once both the
 * RecyclerView and the text card stack exist. View creation and attachment each try to build it,
 * so whichever of the two happens second creates it. Attaching also installs a one-shot touch
 * listener and may turn off item animations. Binding pushes stored counts to the info view and
 * registers each inner list adapter with the analytics registry.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAdditionalInfoView;
import com.google.android.apps.youtube.unplugged.lenses.widget.TextCardStack;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

public final class HighlightsAdapter extends DisplayItemAdapterImpl {
    /**
     * Handed to the text card stack as its listBinding when that view is created, so a later
     * assignment reaches only stacks created afterwards.
     */
    public ListBinding cardCallbacks;
    public TextCardStack textCardStack;
    public HighlightAdditionalInfoView additionalInfoView;
	public boolean isBound;
	public int infoStartX;
	public int infoStartY;
    public ItemRegistry analyticsLogger;
    public RecyclerComponent innerAdapter;
    public HighlightController headerController;
    public AppBarLayout appBarLayout;
    /**
     * Set by HighlightsTouchListener on the first intercepted touch after an attach; nothing here
     * clears it.
     */
    public boolean touchIntercepted = false;
	public Optional additionalInfo = Optional.empty();

	public HighlightsAdapter(InteractionLogger uiEventStream2,
							 MessageSink itemRegistry,
							 DragSettingsProvider debugOverlayPresenter,
							 LocationAdapterFactory effectTypeSource,
							 ViewHolderCreator viewHolderCreator,
							 ClientConfig2 clientConfig) {
		super(uiEventStream2,
				itemRegistry,
				debugOverlayPresenter,
				effectTypeSource,
				viewHolderCreator,
				clientConfig);
    }

    /**
     * Builds the controller at most once. It is built only when recyclerView and textCardStack are
     * both set. appBarLayout is passed with whatever value the field holds at that moment, which
     * may be null.
     */
    private final void ensureHeaderController() {
        if (headerController == null && recyclerView != null && textCardStack != null) {
            headerController = new HighlightController(textCardStack, recyclerView, appBarLayout, super.featureFlags);
        }
    }

    @Override
    public final HighlightItemHolder e(ViewGroup viewgroup, int requestedViewType) {
        HighlightItemHolder viewholder = super.e(viewgroup, requestedViewType);
        if (requestedViewType == R.layout.glass_text_list) {
            textCardStack = (TextCardStack) viewholder.getItemView();
            // Set before the controller exists, because the drag listener reads listBinding from
            // this stack when a pull completes.
            textCardStack.listBinding = cardCallbacks;
            ensureHeaderController();
        } else if (requestedViewType == R.layout.metrics_lockup) {
            additionalInfoView = (HighlightAdditionalInfoView) viewholder.getItemView();
            if (additionalInfo.isPresent())
                additionalInfoView.updateVisibility((Boolean) additionalInfo.get());
        }
		return viewholder;
	}

    @Override
	public final void bindViewHolder(HighlightItemHolder holder, int position) {
		super.bindViewHolder(holder, position);
        if (b(position) == R.layout.metrics_lockup) {
            HighlightAdditionalInfoView infoView = this.additionalInfoView;
            // The stored start coordinates reach the info view only while isBound is true, and the
            // method then returns early. Otherwise it falls through to the inner-list check, which
            // cannot match the same position.
            if (infoView != null && isBound) {
                infoView.bindCounts(infoStartX, infoStartY);
                return;
            }
        }
        if (b(position) == R.layout.highlights_item_list) {
			View innerList = holder.getItemView().findViewById(R.id.innerList);
			if (innerList instanceof RecyclerView) {
				RecyclerView.Adapter rawAdapter = ((RecyclerView) innerList).getAdapter();
				if (rawAdapter instanceof RecyclerComponent) {
					// Each bind of this row type overwrites the remembered inner adapter and
					// registers it again when a registry is set.
					RecyclerComponent itemAdapter = innerAdapter = (RecyclerComponent) rawAdapter;
					ItemRegistry registry = this.analyticsLogger;
                    if (registry != null)
						registry.register(itemAdapter);
				}
			}
		}
	}

	@Override
	public final void setChecked(boolean z) {}

	@Override
	public final void eS(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		RecyclerView attachedView = this.recyclerView;
		// When feature 0 is enabled, item animations are turned off for this list.
		if (attachedView != null && super.featureFlags.enabledFeatures().contains(0)) {
			attachedView.setItemAnimator(null);
		}
        // A new listener is added on every attach; it flags the first intercepted touch and then
        // removes itself.
        HighlightsTouchListener touchListener = new HighlightsTouchListener(this);
        recyclerView.addOnItemTouchListener(touchListener);
        ensureHeaderController();
    }

	@Override
	public final void g(ti holder, int position) {
		bindViewHolder((HighlightItemHolder) holder, position);
	}
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Controller for an overlay surface that renders the bound {@link Command2}
 * into the provided {@code container}.
 */
public final class OverlayController {

    public final ViewGroup container;
    public final AdRenderer adRenderer;
    public final ElementPresenter adLayoutManager;
    private final Command adRequest;
    private final ProtoExtensionHolderFactory adLayoutFactory;
    private final InteractionLogger adConfig;
    public ProtoExtensionHolder currentAd;

    /**
     * Creates a new overlay controller.
     * @param adLayoutFactory creates the holder for the request.
     * @param adLayoutManager binds the holder and provides the view.
     * @param adConfig config passed with each binding.
     * @param container {@link ViewGroup} ad container.
     * @param adRenderer renderer kept by this controller.
     * @param adRequest the request that is rendered.
     */
    public OverlayController(ProtoExtensionHolderFactory adLayoutFactory,
                             ElementPresenter adLayoutManager, InteractionLogger adConfig,
                             ViewGroup container,
                             AdRenderer adRenderer, Command adRequest) {
        this.container = container;
        this.adRenderer = adRenderer;
        this.adRequest = adRequest;
        this.adLayoutFactory = adLayoutFactory;
        this.adLayoutManager = adLayoutManager;
        this.adConfig = adConfig;
        // Starts hidden; only rebuild() makes the container visible.
        container.setVisibility(View.GONE);
    }

    /**
     * Clears the previous state and binds the request again.
     */
    public final void rebuild() {
        container.removeAllViews();
        // The element is cleared before the old holder is disposed and the new one is bound.
        adLayoutManager.unbind(null);

        // Clear any previous ad.
        if (currentAd != null) {
            currentAd.dispose();
        }
        currentAd = null;

        ItemState2 itemState = new ItemState2();
        itemState.logger = adConfig;

        // Clear any previous ad.
        if (currentAd != null) {
            currentAd.dispose();
        }
        currentAd = null;

        // A new holder is made from the same adRequest on each rebuild and kept in currentAd, so
        // the next rebuild disposes it.
        ProtoExtensionHolder tmpAdHolder = adLayoutFactory.create(adRequest);
        currentAd = tmpAdHolder;
        adLayoutManager.bindElement(itemState, tmpAdHolder);

        // Clearing right before adding leaves the container with exactly one child, the
        // presenter's current view.
        container.removeAllViews();
        container.addView(adLayoutManager.getItemView());
        container.setVisibility(View.VISIBLE);
    }
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Controller for an ad slot that renders a bound {@link Command2} into its view.
 */
public final class AdSlotController2 {

    private final ProtoExtensionHolderFactory adLayoutFactory;
    public final ElementPresenter adLayoutManager;
    private final InteractionLogger adConfig;
    public final ViewGroup view;
    public ProtoExtensionHolder currentAd;

    /**
     * Creates a new ad slot controller with the injected dependencies.
     *
     * @param adLayoutFactory Factory for creating ad views
     * @param adLayoutManager Manager for binding data to views
     * @param adConfig Data model configuration
     * @param view Container to render the ad into
     */
    public AdSlotController2(ProtoExtensionHolderFactory adLayoutFactory,
                             ElementPresenter adLayoutManager,
                             InteractionLogger adConfig,
                             ViewGroup view) {
        this.view = view;
        this.adLayoutFactory = adLayoutFactory;
        this.adLayoutManager = adLayoutManager;
        this.adConfig = adConfig;
        // The slot starts hidden and shows only after bind receives a non-null command.
        view.setVisibility(View.GONE);
    }

    /**
     * Binds ad content to the slot based on the proto.
     *
     * @param proto The ad command containing presentation data, or null to hide
     */
    public final void bind(Command proto) {
        // null hides the slot but keeps the current holder and its view; the next non-null bind
        // disposes that holder first.
        boolean hasContent = proto != null;
        if (hasContent) {
            ItemState2 itemState = new ItemState2();
            itemState.logger = adConfig;

            if (currentAd != null) {
                currentAd.dispose();
            }
            currentAd = null;

            // One holder per bind: the previous one is disposed above, so only the newest stays
            // alive.
            ProtoExtensionHolder tmpAdHolder = adLayoutFactory.create(proto);
            currentAd = tmpAdHolder;
            adLayoutManager.bindElement(itemState, tmpAdHolder);

            // Clearing before adding keeps only the presenter's current view in the slot.
            view.removeAllViews();
            view.addView(adLayoutManager.getItemView());
        }
        view.setVisibility(hasContent ? View.VISIBLE : View.GONE);
    }
}

/*
 * Builds the layout for a player-bytes slot from the media message stored under BmdlValue. The
 * layout type in the message's layout config picks one of three adProvider methods, and each is
 * given the media message, the player response and an optional ad break response. Any other type
 * ends in IllegalStateException, and so does a LayoutCreationException from the chosen method.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

public final class PlayerBytesFulfillmentFunction implements FulfillmentFunction {
    public final PlayerBytesServerSlotAdapter slotAdapter;

    public PlayerBytesFulfillmentFunction(PlayerBytesServerSlotAdapter slotAdapter) {
        this.slotAdapter = slotAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        AbstractAdSlot adSlot2 = (AbstractAdSlot) obj;
        MediaMessage mediaMessage = (MediaMessage) adSlot2.getClientMetadata().getValueFor(BmdlValue.class);
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) adSlot2.getClientMetadata().getValueFor(PlayerResponseValue.class);
        String str = (String) adSlot2.getClientMetadata().getValueFor(StringValueC.class);
        // When S() returns true, the slot is refused before any layout work is done.
        if (playerResponseModel.S()) {
            throw new IllegalStateException("Received fulfillment request for offline playback");
        }
        // Presence is decided by the key in getterMap, so a slot without AdBreakResponseValue gets
        // Optional.empty(). When the key is present, its value goes to Optional.of, which throws
        // NullPointerException on null.
        Optional adBreakResponse = ((ClientMetadata) adSlot2.getClientMetadata()).getterMap.containsKey(AdBreakResponseValue.class)
                ? Optional.of((AdBreakResponseModel) adSlot2.getClientMetadata().getValueFor(AdBreakResponseValue.class)) : Optional.empty();
        try {
            LayoutConfig layoutConfig = mediaMessage.layoutConfig;
            // A message without a layout config is read through LayoutConfig.DEFAULT_INSTANCE.
            if (layoutConfig == null) {
                layoutConfig = LayoutConfig.DEFAULT_INSTANCE;
            }
            // forNumber returns null for a number that matches no constant, and that case is then
            // treated as LAYOUT_TYPE_UNSPECIFIED.
            LayoutType layoutType = LayoutType.forNumber(layoutConfig.layoutType);
            if (layoutType == null) {
                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
            }
            // The branches compare enum ordinals rather than constants, so the choice follows
            // LayoutType's declaration order. Reordering that enum changes which factory method
            // runs.
            int ordinal = layoutType.ordinal();
            PlayerBytesServerSlotAdapter serverSlotAdapter = this.slotAdapter;
            AdLayout layout;
            if (ordinal == 1) {
                layout = serverSlotAdapter.adProvider.createLayout(mediaMessage, playerResponseModel, adBreakResponse);
            } else if (ordinal == 2) {
                layout = serverSlotAdapter.adProvider.createAlternateLayout(mediaMessage, playerResponseModel, adBreakResponse);
            } else if (ordinal == 15) {
                // Only this branch passes the slot id, and it adds a fixed false as the last
                // argument.
                layout = serverSlotAdapter.adProvider.createSlotLayout(mediaMessage, playerResponseModel, adSlot2.getSlotId(), adBreakResponse, false);
            } else {
                throw new IllegalStateException("Unable to fulfill a slot due to the unsupported layout type.");
            }
            return layout;
        } catch (LayoutCreationException e) {
            // The original LayoutCreationException is kept as the cause.
            throw new IllegalStateException("Unable to create a layout to fulfill a playerbytes server slot.", e);
        }
    }
}

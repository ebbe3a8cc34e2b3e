/*
 * Filters a player-bytes layout by its type. Composite player bytes, media and media break layouts
 * are returned as they are, while a null layout or any other type becomes null instead of raising
 * an error. The player response, string value and playback context are read from the slot, but
 * only the layout's type decides the result.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerBytesServerSlotDecorator implements AdapterDecorator {
    @Override
    public final AdLayout decorate(AbstractAdSlot slot, AdLayout layout) {
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
        String str = (String) slot.getClientMetadata().getValueFor(StringValueC.class);
        PlaybackContext playbackContext = (PlaybackContext) slot.getClientMetadata().getValueFor(PlaybackContextValue.class);
        if (layout != null && (layout.getLayoutType() == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA_BREAK)) {
            return layout;
        }
        return null;
    }
}

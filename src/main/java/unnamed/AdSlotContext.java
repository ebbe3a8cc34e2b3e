/*
 * Bundles the config source, player state and two providers that AdSlotController reads when it
 * builds a playback session. Its static resolveAdLayoutType classifies a layout as WATCH, REELS or
 * neither from its layout type, metadata markers and slot type.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.LocalVideoAd;

import j$.util.Optional;

import java.util.Arrays;

import javax.inject.Provider;

/**
 * Holds the dependencies that {@link AdSlotController} uses to create ad playback sessions.
 */
public final class AdSlotContext implements AdSlotContextBase {

  public final LoadingConfigSource configuration;
  public final PlaybackModalityStateSource playerState;
  /**
   * AdSlotController calls get() on this provider each time it builds a WATCH session and casts
   * the result to AdSlotFactory.
   */
  public final Provider adPlayerProvider;
  public final Provider dependencyProvider;

  public AdSlotContext(
      LoadingConfigSource configuration,
      PlaybackModalityStateSource playerState,
      Provider adPlayerProvider,
      Provider dependencyProvider) {
    this.configuration = configuration;
    this.playerState = playerState;
    this.adPlayerProvider = adPlayerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /** Extracts the {@link AdLayoutType} from {@link AdLayout} metadata. */
  public static Optional resolveAdLayoutType(
      AdPlaybackHandle playbackHandle, AdLayout adContext) {
    // WATCH needs a media layout with MediaAdMarker metadata, and that metadata must be a
    // LocalVideoAd.
    LayoutType mediaLayout = LayoutType.LAYOUT_TYPE_MEDIA;
    if (adContext.matchesLayoutType(
            mediaLayout, Arrays.asList(new Class[] {MediaAdMarker.class}))
        && adContext.getClientMetadata().find(MediaAdMarker.class) instanceof LocalVideoAd) {
      return Optional.of(AdLayoutType.WATCH);
    }

    // REELS needs a media layout with NullValue and NullValueB markers, played in a player-bytes
    // sequence item slot.
    if (adContext.matchesLayoutType(
            mediaLayout,
            Arrays.asList(new Class[] {NullValue.class, NullValueB.class}))
        && ((SlotInfo) playbackHandle.getSlotInfo()).slotType
            == SlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
      return Optional.of(AdLayoutType.REELS);
    }

    // Any other layout gives empty, and callers then build no session.
    return Optional.empty();
  }
}

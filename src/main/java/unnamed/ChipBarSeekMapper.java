/*
 * Maps a sequencer stage event to an optional boolean. Only at the VIDEO_WATCH_LOADED stage does
 * it look in the watch-next response's chip bar renderer for a player-controls extension and
 * return that config's enabled flag. Any other stage, a null response or renderer, an unset
 * presence bit, or an absent extension gives an empty Optional.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import j$.util.Optional;

public final class ChipBarSeekMapper implements Scheduler3 {
  @Override
  public final Object apply(Object p) {
    SequencerStageEvent sl = (SequencerStageEvent) p;
    if (sl.stage != PlaybackStage.VIDEO_WATCH_LOADED) {
      return Optional.empty();
    }
    WatchNextResponseModel d = sl.watchNextResponse;
    Object controls = null;
    ChipBarRenderer ctx;
    if (d == null) {
      ctx = null;
    } else {
      ctx = d.chipBarRenderer;
    }

    // The 524288 mask bit gates any reading of details; a null details reads as the DEFAULT
    // instance, so hasExtension and getExtension still have a message to inspect.
    if (ctx != null && (ctx.presenceBits & 524288) != 0) {
      ChipBarDetails interpretation = ctx.details;
      if (interpretation == null) {
        interpretation = ChipBarDetails.DEFAULT;
      }
      GeneratedMessageLite.GeneratedExtension controlsExtension = PlayerControlsExtensions.playerControls;
      if (interpretation.hasExtension(controlsExtension)) {
        ChipBarDetails details = ctx.details;
        if (details == null) {
          details = ChipBarDetails.DEFAULT;
        }
        controls = (PlayerControlsConfig) details.getExtension(controlsExtension);
      }
    }
    // controls stays null on every path that did not find the extension, so ofNullable turns those
    // paths into the empty result.
    Optional optional = Optional.ofNullable(controls);
    return optional.isPresent()
            ? Optional.of(Boolean.valueOf(((PlayerControlsConfig) optional.get()).enabled))
            : Optional.empty();
  }
}

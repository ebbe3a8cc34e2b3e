/*
 * Applies watch-next events to the live stream controller's player view. A dispatch event only
 * pauses playback. A full response sets end-screen info, autoplay commands and captions mode, then
 * toggles controls and refreshes live state. An error event only toggles controls and refreshes.
 * withCommandExtension reduces each command to itself or null, depending on whether it carries the
 * command extension.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextResponseConsumer implements ValueConsumer {
  public final LiveStreamController controller;

  public WatchNextResponseConsumer(LiveStreamController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object event) {
    WatchNextEvent watchNextEvent = (WatchNextEvent) event;
    LiveStreamController controller = this.controller;

    if (watchNextEvent instanceof WatchNextDispatchEvent) {
      controller.playerController.pause();
      return;
    }

    if (watchNextEvent instanceof WatchNextResponseEvent) {
      WatchNextResponseEvent response = (WatchNextResponseEvent) watchNextEvent;
      WatchNextResponseModel model = response.response;
      PlayerStateMessage playerStateMessage = WatchNextHelper.getEndScreen(model);
      // A null end-screen message leaves the channel info untouched and also rules out
      // showEndScreen below.
      if (playerStateMessage != null) {
        controller.playerController.setChannelInfo(playerStateMessage);
      }
      // Lightweight responses apply only the end-screen info above and skip every later update.
      if (!response.isLightweight) {
        PlayerView playerController = controller.playerController;
        WatchNextRequest2 request = model.response;
        // Each unset level falls back to a default instance, so missing content never causes a
        // NullPointerException on this path.
        WatchNextContainer container = request.contents != null
            ? request.contents
            : WatchNextContainer.DEFAULT_INSTANCE;
        WatchNextData data = container.contentCase == 51779735
            ? (WatchNextData) container.content
            : WatchNextData.DEFAULT_INSTANCE;
        WatchMetadata metadata = data.metadata != null ? data.metadata : WatchMetadata.DEFAULT_INSTANCE;
        AutoplayVideoSet autoplaySet = AutoplayVideoSet.EMPTY;
        if (metadata.rendererCase == 46659098) {
          // The repeated case check always selects the renderer here, because the enclosing if has
          // already matched.
          SectionHeaderRenderer header = metadata.rendererCase == 46659098
              ? (SectionHeaderRenderer) metadata.renderer
              : SectionHeaderRenderer.DEFAULT_INSTANCE;
          // Only the first entry is used; an empty list keeps AutoplayVideoSet.EMPTY.
          if (header.entries.size() > 0) {
            SectionEntry entry = (SectionEntry) header.entries.get(0);
            // Each command is kept only when it carries the command extension; otherwise null is
            // stored in the set.
            Command skipCommand = withCommandExtension(entry.skipCommand);
            Command autoplayCommand = withCommandExtension(entry.autoplayCommand);
            EntryDetails details = entry.details != null ? entry.details : EntryDetails.DEFAULT_INSTANCE;
            Command durationCommand = details.payloadCase == 111631903
                ? withCommandExtension(((EntryDetailsPayload) details.payload).command)
                : null;
            // The header countdown is used only for entry kind 6; any other kind passes
            // Long.MIN_VALUE.
            long countdownS = EntryKind.fromValue(entry.kind) == 6 ? header.countdown : Long.MIN_VALUE;
            autoplaySet = new AutoplayVideoSet(
                skipCommand,
                autoplayCommand,
                durationCommand,
                countdownS
            );
          }
        }
        playerController.setAdMetadata(autoplaySet);
        CaptionsMode captionsMode = null;
        // Presence bit 1024 gates captions mode. When the bit is set but the field is null, the
        // default instance is used, so play() runs rather than release().
        if ((request.presenceBits & 1024) != 0) {
          captionsMode = request.captionsMode != null ? request.captionsMode : CaptionsMode.DEFAULT_INSTANCE;
        }
        playerController.setCaptionsMode(captionsMode);
        if (captionsMode != null) {
          playerController.play();
        } else {
          playerController.release();
        }
        // The end screen is shown only when the response asks to seek to airing start and an
        // end-screen message exists.
        if (response.seekToAiringStart && playerStateMessage != null) {
          playerController.showEndScreen();
        }
        playerController.toggleControls();
        controller.updateLiveState();
      }
    } else if (watchNextEvent instanceof WatchNextErrorEvent) {
      // Error events skip all response handling but still toggle controls and refresh live state,
      // as a full response does.
      controller.playerController.toggleControls();
      controller.updateLiveState();
    }
  }

  // Falls back to the default command and keeps it only when it carries the command extension.
  private static Command withCommandExtension(Command command) {
    // Null becomes Command.defaultInstance, which goes through the same extension check.
    if (command == null) {
      command = Command.defaultInstance;
    }
    LiteExtension extension = LiteMessage.checkIsLite(CommandExtension.extension);
    // Rejects an extension whose containing type default is not Command's, throwing
    // IllegalArgumentException.
    if (extension.containingTypeDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // Returns the same command object when the extension is present, else null.
    return command.extensions.contains(extension.descriptor) ? command : null;
  }
}

/*
 * Acts on a playback cue whose envelope carries a PlaybackCommand, when the position is inside or
 * leaves the cue's range. On entry, command mask 1 logs an event and may push a caption error into
 * the CaptionReleaser. On entry, and on exit when the exit flag is set, masks 4 and 32 together
 * hand the command to a PlaybackCommandHandler taken from a dagger Lazy. Both callbacks reject
 * envelopes of any other kind.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import dagger.Lazy;

public final class PlaybackCueHandler implements CueHandler {
    private final PlaybackSession playbackSession;
    private final CaptionReleaser controller;
    /**
     * Holds a dagger Lazy that yields a PlaybackCommandHandler. It must be present whenever a
     * command has both masks 4 and 32 set, because get on an empty Optional throws.
     */
    private final Optional stateListener;

    public PlaybackCueHandler(PlaybackSession playbackSession,
                              CaptionReleaser controller,
                              Optional stateListener) {
        this.playbackSession = playbackSession;
        this.controller = controller;
        this.stateListener = stateListener;
    }

    @Override
    public final void onCueEnter(CueEnvelope cueEnvelope, PlaybackCue cueSegment, long position) {
        // Only kindCase 2 is accepted, so every later ternary on kindCase takes cueEnvelope.value.
        if (cueEnvelope.kindCase != 2) {
            throw new IllegalArgumentException();
        }
        if (cueSegment.containsPosition(position)) {
            PlaybackCommand command = (cueEnvelope.kindCase == 2)
                    ? (PlaybackCommand) cueEnvelope.value
                    : PlaybackCommand.DEFAULT_INSTANCE;
            // Mask 1 selects the error path. The event is logged as (true, 45), and a CaptionEvent
            // is built from the text of the error's ExtensionHolder.extension value.
            if ((command.bits & 1) != 0) {
                playbackSession.getEventLogger().logEvent(true, 45);
                CaptionReleaser ctrl = controller;
                PlaybackCommand cmd2 = (cueEnvelope.kindCase == 2)
                        ? (PlaybackCommand) cueEnvelope.value
                        : PlaybackCommand.DEFAULT_INSTANCE;
                ErrorMessage errorMsg = cmd2.errorDetails;
                // Missing error details and missing text fall back to their DEFAULT_INSTANCE
                // values.
                if (errorMsg == null) {
                    errorMsg = ErrorMessage.DEFAULT_INSTANCE;
                }
                ExtensionValue captionExt = (ExtensionValue) errorMsg.getExtension(ExtensionHolder.extension);
                TextContent content = captionExt.text;
                if (content == null) {
                    content = TextContent.DEFAULT_INSTANCE;
                }
                CharSequence spanned = FormattedStringUtils.buildSpanned(content, null, null, null);
                CaptionEvent captionEvent = new CaptionEvent(
                        17, false, 3, spanned.toString(), null, null, captionExt);
                // Under settings mode 2 the caption is built but not stored. Otherwise errorType
                // is set before dispatch, so dispatch runs with VIDEO_PLAYBACK_ERROR already in
                // place, and release comes last.
                if (ctrl.settings.getMode() != 2) {
                    ctrl.current = captionEvent;
                    PlaybackErrorState state = ctrl.session;
                    state.errorType = PlaybackErrorType.VIDEO_PLAYBACK_ERROR;
                    state.dispatch();
                    ctrl.release();
                }
            }
            Optional holder = stateListener;
            holder.isPresent();
            int kind = cueEnvelope.kindCase;
            int bits4 = (kind == 2 ? (PlaybackCommand) cueEnvelope.value : PlaybackCommand.DEFAULT_INSTANCE).bits;
            // Both masks are required. Bits 37 (1+4+32) take both the error path and the handler
            // path, while bits 4 alone skip the handler.
            if ((bits4 & 4) != 0 &&
                    ((kind == 2 ? (PlaybackCommand) cueEnvelope.value : PlaybackCommand.DEFAULT_INSTANCE).bits & 32) != 0) {
                PlaybackCommandHandler ch = (PlaybackCommandHandler) ((Lazy) holder.get()).get();
                PlaybackCommand cmd3 = (cueEnvelope.kindCase == 2)
                        ? (PlaybackCommand) cueEnvelope.value
                        : PlaybackCommand.DEFAULT_INSTANCE;
                ch.handleCommand(cmd3);
            }
        }
    }

    @Override
    public final void onCueExit(CueEnvelope cueEnvelope, PlaybackCue cueSegment, long position, boolean b) {
        if (cueEnvelope.kindCase != 2) {
            throw new IllegalArgumentException();
        }
        // Exit forwards the command only when the position is outside the range and b is true. The
        // logging and caption steps of entry are not repeated.
        if (!cueSegment.containsPosition(position) && b) {
            Optional holder = stateListener;
            holder.isPresent();
            int kind = cueEnvelope.kindCase;
            int bits4 = (kind == 2 ? (PlaybackCommand) cueEnvelope.value : PlaybackCommand.DEFAULT_INSTANCE).bits;
            if ((bits4 & 4) != 0 &&
                    ((kind == 2 ? (PlaybackCommand) cueEnvelope.value : PlaybackCommand.DEFAULT_INSTANCE).bits & 32) != 0) {
                PlaybackCommandHandler ch = (PlaybackCommandHandler) ((Lazy) holder.get()).get();
                PlaybackCommand cmd3 = (cueEnvelope.kindCase == 2)
                        ? (PlaybackCommand) cueEnvelope.value
                        : PlaybackCommand.DEFAULT_INSTANCE;
                ch.handleCommand(cmd3);
            }
        }
    }
}

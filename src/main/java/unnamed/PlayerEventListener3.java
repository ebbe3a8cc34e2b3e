package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Only onVideoPlaybackLoaded has a body; all other callbacks ignore their events. listenerList is
 * assigned from outside, by ListenerSetup.
 */
public final class PlayerEventListener3 implements actb {
    public ListenerList listenerList;

    /**
     * clock.now() is called once during construction.
     */
    public PlayerEventListener3(Clock3 clock) {
        Duration d = Duration.ZERO;
        int flags = bwja.k;
        d.getClass();
        bwja buffer = new bwja(d);
        clock.now();
    }

    @Override
    public final void onVideoPlaybackLoaded(final Caption caption) {
        // Acts only at the VIDEO_PLAYBACK_LOADED stage, and only when the caption carries a
        // Command.
        if (caption.stage == VideoStage.VIDEO_PLAYBACK_LOADED) {
            String cpn = caption.cpn;
            Command videoCommandExt = caption.extra;
            if (videoCommandExt != null) {
                bdhp extension = LoadedVideoCommand.commandExtension;
                bdhp checkedA = GeneratedMessageLite.checkIsLite(extension);
                // Throws IllegalArgumentException if the extension does not belong to Command.
                if (checkedA.a != videoCommandExt.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that"
                            + " you are not suppressing any generics type warnings.");
                }
                // The extension is read only when it is present on the command.
                if (videoCommandExt.p.m(checkedA.d)) {
                    bdhp checkedB = GeneratedMessageLite.checkIsLite(extension);
                    if (checkedB.a != videoCommandExt.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make sure that"
                                + " you are not suppressing any generics type warnings.");
                    }
                    bdhe extensionSetB = videoCommandExt.p;
                    bdho descriptorB = checkedB.d;
                    bdjq fieldSetB = extensionSetB.b;
                    // The field set is prepared before the index lookup unless c or e is already
                    // set.
                    if (!fieldSetB.c && !fieldSetB.e) {
                        fieldSetB.a();
                    }
                    int idxB = fieldSetB.b(descriptorB);
                    Object obj;
                    // A negative index means no stored value, so obj becomes null.
                    if (idxB >= 0) {
                        obj = ((bdjn) fieldSetB.a[idxB]).a;
                    } else {
                        obj = null;
                    }
                    if (obj instanceof bdih) {
                        bdih lazy = (bdih) obj;
                        obj = lazy;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            obj = lazy.d;
                        } catch (InvalidProtocolBufferException ignored) {
                            byte lazyState = lazy.b.b;
                            obj = lazy.a;
                        }
                    }

                    String identifier = ((LoadedVideoCommand) (obj == null ? checkedB.b : checkedB.b(obj))).identifier;
                    String currentCpn = caption.cpn;
                }
            }
        }
    }

    @Override
    public final void onProgress(String videoId, long first, long second, long third) {
    }

    @Override
    public final void onVideoEvent(String videoId, int eventType) {
    }

    @Override
    public final void onPlayerStateChanged(PlayerState previous, PlayerState current, int first, int second) {
    }

    @Override
    public final void onVideoId(String videoId) {
    }

    @Override
    public final void onErrorCode(int code, String message) {
    }

    @Override
    public final void onPlayerResponse(PlaybackDescriptor descriptor, PlayerResponseModel playerResponse,
            PlaybackContext context, String first, String second) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onComponentBinding(ComponentBindingEvent event) {
    }

    @Override
    public final void onNonVideoComponentEvent(NonVideoComponentEvent event) {
    }

    @Override
    public final void onSingleVideoEvent(SingleVideoEvent event) {
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNext, String videoId,
            PlayerResponseModel playerResponse) {
    }

    @Override
    public final void onAdCueRange(AdCueRange range) {
    }

    @Override
    public final void onPlaybackError(PlaybackError error) {
    }
}

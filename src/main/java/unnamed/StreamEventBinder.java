/*
 * Wires audioState to two player streams and returns both subscriptions as disposables. Slot 0
 * depends on the media flags in audioState.playerConfig: when enabled, it subscribes to the audio
 * stream through a flag-selected transformer and BufferTransformer(1); otherwise it subscribes
 * straight to the stage stream. Slot 1 always subscribes to the trailer stream in the same
 * transformed, buffered way. Every subscription uses AudioStateErrorConsumer for errors and bvnb.c
 * as its third argument.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

public final class StreamEventBinder implements ActionSource {

    public final AudioState audioState;
    public final PlayerState playerState;

    public StreamEventBinder(AudioState audioState, PlayerState playerState) {
        this.audioState = audioState;
        this.playerState = playerState;
    }

    @Override
    public final int getPriority() {
        // Fixed priority, the same 1000 that the other action sources here return.
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streamObserver) {
        Disposable[] disposables = new Disposable[2];
        AudioState audioState = this.audioState;
        PlayerResponseModel resp = audioState.playerConfig;
        PlayerFlags flgs;
        // A missing response or config gives null flags, while a config without playerFlags falls
        // back to PlayerFlags.DEFAULT. The same two-level fallback is repeated for mediaFlags
        // below.
        if (resp != null && resp.getConfig() != null) {
            flgs = resp.getConfig().playerFlags;
            if (flgs == null) {
                flgs = PlayerFlags.DEFAULT;
            }
        } else {
            flgs = null;
        }

        MediaFlags mediaFlags;
        if (flgs != null) {
            mediaFlags = flgs.mediaFlags;
            if (mediaFlags == null) {
                mediaFlags = MediaFlags.DEFAULT;
            }
        } else {
            mediaFlags = null;
        }

        // Null mediaFlags, as when there is no response, count as disabled and take the stage
        // branch.
        if (mediaFlags != null && mediaFlags.enabled) {
            // The branch is picked from audioState.playerConfig, but the transformer is picked
            // from playerState.getCurrentResponse(); the two are read from separate sources.
            Observable2 audio = playerState.getVideoObservables().audio;
            PlayerResponseModel audioResponse = playerState.getCurrentResponse();
            PlayerFlags audioFlags;
            if (audioResponse != null && audioResponse.getConfig() != null) {
                audioFlags = audioResponse.getConfig().playerFlags;
                if (audioFlags == null) {
                    audioFlags = PlayerFlags.DEFAULT;
                }
            } else {
                audioFlags = null;
            }
            bvjy audioTransformer;
            // Null flags count as 0 bits, giving IdentityTransformer. Example: enabledBits
            // 0x800001 & 0x800000 is nonzero, so a ModeTransformer built from the flags' mode is
            // used instead.
            if (((audioFlags != null ? audioFlags.enabledBits : 0L) & 0x800000L) == 0L) {
                audioTransformer = new IdentityTransformer();
            } else {
                PlayerFlags audioModeFlags;
                if (audioResponse != null && audioResponse.getConfig() != null) {
                    audioModeFlags = audioResponse.getConfig().playerFlags;
                    if (audioModeFlags == null) {
                        audioModeFlags = PlayerFlags.DEFAULT;
                    }
                } else {
                    audioModeFlags = null;
                }
                audioTransformer = new ModeTransformer(audioModeFlags != null ? audioModeFlags.mode : 0);
            }
            Publisher audioPublisher = audioTransformer.a(audio);
            if (!(audioPublisher instanceof Observable2)) {
                // null check
                audioPublisher.getClass();
                audioPublisher = new ObservableWrapper(audioPublisher);
            }
            Publisher audioBuffered = new BufferTransformer(1).a((Observable2) audioPublisher);
            // Audio events go to AudioEventConsumer through MacErrorSafeConsumer tagged "MAC"; the
            // stage branch uses ConnectionEventSource with the same tag.
            MacErrorSafeConsumer audioConsumer = new MacErrorSafeConsumer(new AudioEventConsumer(audioState), "MAC");
            bwhv audioSubscriber = new bwhv(audioConsumer, new AudioStateErrorConsumer(), bvnb.c);
            // subscribeActual is called directly, so these catches handle errors. A
            // NullPointerException passes through unchanged; any other throwable goes through
            // Exceptions.throwIfFatal, is reported to ErrorReporter6, and is rethrown as a
            // NullPointerException with it as cause, so callers see only NullPointerException.
            try {
                ((Observable2) audioBuffered).subscribeActual(audioSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // The subscriber itself is the disposable stored in slot 0, whichever branch ran.
            disposables[0] = audioSubscriber;
        } else {
            // The fallback subscribes to stage directly, with no transformer and no buffering.
            Observable2 stage = playerState.getVideoObservables().stage;
            ConnectionEventSource stageConsumer = new ConnectionEventSource(new StageEventConsumer(audioState), "MAC");
            bwhv stageSubscriber = new bwhv(stageConsumer, new AudioStateErrorConsumer(), bvnb.c);
            try {
                stage.subscribeActual(stageSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            disposables[0] = stageSubscriber;
        }

        // Slot 1 is wired whatever the media flags say, and it re-reads the current response for
        // its own transformer choice.
        Observable2 trailer = playerState.getVideoObservables().trailer;
        PlayerResponseModel resp3 = playerState.getCurrentResponse();
        PlayerFlags flgs2;
        if (resp3 != null && resp3.getConfig() != null) {
            flgs2 = resp3.getConfig().playerFlags;
            if (flgs2 == null) {
                flgs2 = PlayerFlags.DEFAULT;
            }
        } else {
            flgs2 = null;
        }
        bvjy trailerTransformer;
        if (((flgs2 != null ? flgs2.enabledBits : 0L) & 0x800000L) == 0L) {
            trailerTransformer = new IdentityTransformer();
        } else {
            PlayerFlags trailerModeFlags = null;
            if (resp3 != null && resp3.getConfig() != null) {
                trailerModeFlags = resp3.getConfig().playerFlags;
                if (trailerModeFlags == null) {
                    trailerModeFlags = PlayerFlags.DEFAULT;
                }
            }
            trailerTransformer = new ModeTransformer(trailerModeFlags != null ? trailerModeFlags.mode : 0);
        }
        Publisher trailerPublisher = trailerTransformer.a(trailer);
        if (!(trailerPublisher instanceof Observable2)) {
            // null check
            trailerPublisher.getClass();
            trailerPublisher = new ObservableWrapper(trailerPublisher);
        }
        Publisher trailerBuffered = new BufferTransformer(1).a((Observable2) trailerPublisher);
        AudioStateConsumer trailerConsumer = new AudioStateConsumer(audioState);
        bwhv trailerSubscriber = new bwhv(trailerConsumer, new AudioStateErrorConsumer(), bvnb.c);
        try {
            ((Observable2) trailerBuffered).subscribeActual(trailerSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposables[1] = trailerSubscriber;

        // Both slots are always filled above, or an exception has already been thrown. So each
        // entry passes the null check, the list has two elements, and the EMPTY branch is not
        // taken.
        Object[] elements = (Object[]) disposables.clone();
        int length = elements.length;
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, length);
    }
}

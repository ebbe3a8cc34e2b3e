/*
 * Connects a SubtitleController to two player observables and returns both subscriptions. One,
 * built with TrackListErrorHandler, feeds handleSubtitleTracksAvailabilityEvent; the other, built
 * with TrackSelectionErrorHandler, feeds handleSubtitleTrackChangedEvent. Each pipeline picks a
 * transformer from the player response's playback flags, wraps a non-Observable2 result, applies
 * BufferTransformer(1) and subscribes a bwhv with a SubtitleErrorConsumer. The first subscription
 * is made before the second pipeline is built.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Objects;

public final class SubtitleTrackEventBinder implements ActionSource {
   public final SubtitleController eventListener;
   public final Player player;

   public SubtitleTrackEventBinder(SubtitleController eventListener, Player player) {
      this.eventListener = eventListener;
      this.player = player;
   }

   @Override
   public final int getPriority() {
      return 1000;
   }

   @Override
    public final ImmutableList createActions(PlayerStateStreams context) {
        // Slot 0 holds the availability subscription and slot 1 the track-change subscription.
        // Both must be filled before the null check at the end, or createActions throws.
        Disposable[] disposables = new Disposable[2];

        // Subscribe to subtitle track availability (index 0)

        TrackListObserver tracksAvailableParser = new TrackListObserver();
        TrackListErrorHandler tracksAvailableMapper = new TrackListErrorHandler();
        // Both pipelines use a new TrackListObserver; only the second argument to createObservable
        // differs between them.
        Observable2 tracksAvailableUpstream = this.player.createObservable(tracksAvailableParser, tracksAvailableMapper);

        PlayerResponseModel prm = this.player.getPlayerResponse();
        // With no response or config the flags are 0; a null playbackConfig uses the flags of
        // PlaybackConfig.DEFAULT.
        PlaybackConfig playbackCfg = null;
        if (prm != null && prm.getConfig() != null) {
            playbackCfg = prm.getConfig().playbackConfig;
            if (playbackCfg == null) {
                playbackCfg = PlaybackConfig.DEFAULT;
            }
        }
        long playbackFlags = (playbackCfg != null) ? playbackCfg.flags : 0L;
        
        bvjy flowTransformer;
        // Unlike FormatChangeBinder, which tests 0x1000, this tests bit 0x100000: flags 0x100000
        // select ModeTransformer with playbackConfig.mode, while flags 0x1000 alone leave
        // IdentityTransformer.
        if ((playbackFlags & 0x100000L) == 0L) {
            flowTransformer = new IdentityTransformer();
        } else {
            // mode goes through the same null fallbacks; this branch runs only when the first
            // lookup found flags with bit 0x100000 set.
            PlaybackConfig modeCfg = null;
            if (prm != null && prm.getConfig() != null) {
                modeCfg = prm.getConfig().playbackConfig;
                if (modeCfg == null) {
                    modeCfg = PlaybackConfig.DEFAULT;
                }
            }
            int mode = (modeCfg != null) ? modeCfg.mode : 0;
            flowTransformer = new ModeTransformer(mode);
        }

        Publisher publisher = flowTransformer.a(tracksAvailableUpstream);
        
        IoSchedulerStep recurrenceStep2;
        if (publisher instanceof Observable2) {
            // Case A: use as is
            recurrenceStep2 = ErrorReporter6.ioScheduler;
        } else {
            // Case B: wrap in ObservableWrapper
            Objects.requireNonNull(publisher);
            ObservableWrapper wrapper = new ObservableWrapper(publisher);
            recurrenceStep2 = ErrorReporter6.ioScheduler;
            publisher = wrapper;
        }

        SubtitleController listenerInstance = this.eventListener;

        BufferTransformer bufferTransformer = new BufferTransformer(1);
        // The cast to Observable2 holds because of the wrapping step just above.
        Publisher processedPublisher = bufferTransformer.a((Observable2) publisher);
        Scheduler3 bufferStep = ErrorReporter6.ioScheduler;
        
        // Cast the lambda to the expected type
        ValueConsumer onNext = (ValueConsumer) (event -> {
            // Events are cast to EnabledFlag2; a value of another type throws ClassCastException
            // in the consumer.
            listenerInstance.handleSubtitleTracksAvailabilityEvent((EnabledFlag2) event);
        });

        SubtitleErrorConsumer errorHandler = new SubtitleErrorConsumer();
        Action5 action = bvnb.c;
        
        // The same bvnb.c is passed again as the third argument for the second subscription below.
        bwhv disposable1 = new bwhv(onNext, errorHandler, action);
        
        // A NullPointerException passes through unchanged. Any other throwable is reported, sent
        // to ErrorReporter6.onError and rethrown as a NullPointerException carrying it as the cause, so
        // subscribe failures always surface as NPE.
        try {
            Scheduler3 subscribeHook = ErrorReporter6.extensionRegistry;
            ((Observable2) processedPublisher).subscribe(disposable1);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        
        disposables[0] = disposable1;

        // Subscribe to subtitle track changes (index 1)

        TrackListObserver trackChangedParser = new TrackListObserver();
        TrackSelectionErrorHandler trackChangedMapper = new TrackSelectionErrorHandler();
        Observable2 trackChangedUpstream = this.player.createObservable(trackChangedParser, trackChangedMapper);

        // The response is fetched again rather than reusing prm, so this pipeline's transformer
        // choice follows whatever getPlayerResponse returns at this point.
        PlayerResponseModel prm2 = this.player.getPlayerResponse();
        
        PlaybackConfig playbackCfg2 = null;
        if (prm2 != null && prm2.getConfig() != null) {
            playbackCfg2 = prm2.getConfig().playbackConfig;
            if (playbackCfg2 == null) {
                playbackCfg2 = PlaybackConfig.DEFAULT;
            }
        }

        long playbackFlags2 = (playbackCfg2 != null) ? playbackCfg2.flags : 0L;
        
        bvjy flowTransformer2;
        // Same rule as for the first stream: bit 0x100000 set picks ModeTransformer(mode2),
        // otherwise IdentityTransformer.
        if ((playbackFlags2 & 0x100000L) == 0L) {
            flowTransformer2 = new IdentityTransformer();
        } else {
            PlaybackConfig modeCfg2 = null;
            if (prm2 != null && prm2.getConfig() != null) {
                modeCfg2 = prm2.getConfig().playbackConfig;
                if (modeCfg2 == null) {
                    modeCfg2 = PlaybackConfig.DEFAULT;
                }
            }
            int mode2 = (modeCfg2 != null) ? modeCfg2.mode : 0;
            flowTransformer2 = new ModeTransformer(mode2);
        }

        Publisher publisher2 = flowTransformer2.a(trackChangedUpstream);
        
        IoSchedulerStep recurrenceStep3;
        if (publisher2 instanceof Observable2) {
            // Case A: it is already an Observable2, use it as is.
            recurrenceStep3 = ErrorReporter6.ioScheduler;
        } else {
            // Case B: wrap it in ObservableWrapper, then update publisher2.
            Objects.requireNonNull(publisher2);
            ObservableWrapper wrapper2 = new ObservableWrapper(publisher2);
            recurrenceStep3 = ErrorReporter6.ioScheduler;
            publisher2 = wrapper2;
        }

        BufferTransformer bufferTransformer2 = new BufferTransformer(1);
        Publisher processedPublisher2 = bufferTransformer2.a((Observable2) publisher2);
        Scheduler3 bufferStep2 = ErrorReporter6.ioScheduler;

        ValueConsumer subtitleTrackChangedOnNext = (ValueConsumer) (event -> {
            // Events are cast to SubtitleTrackEntry and passed to the same listener instance the
            // first pipeline uses.
            listenerInstance.handleSubtitleTrackChangedEvent((SubtitleTrackEntry) event);
        });

        SubtitleErrorConsumer errorHandler2 = new SubtitleErrorConsumer();
        
        bwhv disposable2 = new bwhv(subtitleTrackChangedOnNext, errorHandler2, action);
        
        try {
            Scheduler3 subscribeHook = ErrorReporter6.extensionRegistry;
            ((Observable2) processedPublisher2).subscribe(disposable2);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        
        disposables[1] = disposable2;

        // Convert the disposables to ImmutableList
        Object[] items = (Object[]) disposables.clone();
        // Both slots are filled by now, so length is 2 and the list holds the availability
        // subscription, then the track-change one.
        int length = items.length;
        
        for (int index = 0; index < length; ++index) {
            if (items[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }

        return length == 0 
            ? ImmutableList.of() 
            : ImmutableList.copyOf(Arrays.copyOf(items, length));
    }
}

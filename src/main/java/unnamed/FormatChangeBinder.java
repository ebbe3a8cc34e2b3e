/*
 * Subscribes the QualityMenuBinder to the player's formatStream and returns that one subscription
 * as the action list. The stream passes through a transformer chosen from the player response's
 * playback flags, is wrapped in ObservableWrapper if the transformer returned some other
 * Publisher, then goes through BufferTransformer(1) before being subscribed with a bwhv whose
 * consumer calls handleFormatStreamChangeEvent.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Objects;

public final class FormatChangeBinder implements ActionSource {
   public final QualityMenuBinder listener;
   public final Player player;

   public FormatChangeBinder(QualityMenuBinder listener, Player player) {
      this.listener = listener;
      this.player = player;
   }

   @Override
   public final int getPriority() {
      return 1000;
   }

   @Override
    public final ImmutableList createActions(PlayerStateStreams context) {

        Disposable[] disposables = new Disposable[1];

        // 1. Event source
        Observable2 upstreamObservable = this.player.getStreams().formatStream;

        // 2. Choose the flowable transformer from the playback config flags
        PlayerResponseModel prm = this.player.getPlayerResponse();
        // With no player response or no config the flags stay 0; a config whose playbackConfig is
        // null falls back to PlaybackConfig.DEFAULT.
        PlaybackConfig playbackCfg = null;
        if (prm != null && prm.getConfig() != null) {
            playbackCfg = prm.getConfig().playbackConfig;
            if (playbackCfg == null) {
                playbackCfg = PlaybackConfig.DEFAULT;
            }
        }

        long playbackFlags = (playbackCfg != null) ? playbackCfg.flags : 0L;

        FlowableTransformer flowTransformer;
        // Example: flags 0x1001 have bit 0x1000 set, so ModeTransformer gets playbackConfig.mode;
        // flags 0x0001 leave it clear and IdentityTransformer is used.
        if ((playbackFlags & 0x1000L) == 0L) {
            flowTransformer = new IdentityTransformer();
        } else {
            // The config is looked up again with the same fallbacks to read mode; this branch runs
            // only when the first lookup found flags with bit 0x1000.
            PlaybackConfig playbackCfg3 = null;
            if (prm != null && prm.getConfig() != null) {
                playbackCfg3 = prm.getConfig().playbackConfig;
                if (playbackCfg3 == null) {
                    playbackCfg3 = PlaybackConfig.DEFAULT;
                }
            }
            int mode = (playbackCfg3 != null) ? playbackCfg3.mode : 0;
            flowTransformer = new ModeTransformer(mode);
        }

        Publisher publisherSource = flowTransformer.apply(upstreamObservable);

        IoSchedulerStep recurrenceStep2;
        // The buffering step below casts to Observable2, so any other Publisher must be wrapped
        // first; requireNonNull makes a null transformer result fail here.
        if (publisherSource instanceof Observable2) {
            recurrenceStep2 = ErrorReporter6.ioScheduler;
        } else {
            Objects.requireNonNull(publisherSource);
            ObservableWrapper observableWrapper = new ObservableWrapper(publisherSource);
            recurrenceStep2 = ErrorReporter6.ioScheduler;
            publisherSource = observableWrapper;
        }

        // 3. Subscription pipeline
        QualityMenuBinder obj = this.listener;
        BufferTransformer bufferTransformer = new BufferTransformer(1);
        Publisher processedPublisher = bufferTransformer.apply((Observable2) publisherSource);
        Scheduler3 bufferStep = ErrorReporter6.ioScheduler;

        // Each event is cast to FormatStreamChangeEvent, so a value of another type on the stream
        // throws ClassCastException inside the consumer.
        ValueConsumer callbackObserver = (ValueConsumer) (event -> {
            obj.handleFormatStreamChangeEvent((FormatStreamChangeEvent) event);
        });

        FormatErrorConsumer error = new FormatErrorConsumer();
        Action5 action = bvnb.c;
        bwhv disposable = new bwhv(callbackObserver, error, action);

        // Subscribe failures surface only as NullPointerException: one thrown as such passes
        // through, anything else non-fatal is reported to ErrorReporter6.onError and becomes the
        // cause of a new NullPointerException.
        try {
            Scheduler3 subscribeHook = ErrorReporter6.extensionRegistry;
            ((Observable2) processedPublisher).subscribe(disposable);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS"); 
            npe.initCause(e);
            throw npe;
        }

        disposables[0] = disposable;

        // The array has one slot, filled just above, so the null scan passes and the list always
        // has exactly one entry.
        Object[] items = (Object[]) disposables.clone();
        int length = items.length;

        for (int index = 0; index < length; ++index) {
            if (items[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }

        return length == 0 
        ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(items, length));
    }
}

/*
 * Reports a player exception for a PlayerSession when run. It captures the session and the
 * throwable at construction. run() reads boolean flag 45774635 from the player's error flags. When
 * the flag is true, it builds a fatal ErrorEvent named player.exception that carries the playback
 * position and the cause. In every other case, it builds a PlaybackEvent2 with the same name,
 * position and cause. Either event goes to the session's listener, and the position is -1 when
 * ExoPlayerV2 has no current window.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda3;

import j$.util.Optional;

public final class PlayerErrorTask implements Runnable {
    public final PlayerSession owner;
    public final Throwable cause;

    public PlayerErrorTask(PlayerSession owner, Throwable cause) {
        this.owner = owner;
        this.cause = cause;
    }

    @Override
    public final void run() {
        PlayerSession session = this.owner;
        FlagReader flags = session.player.errorFlags;
        if (flags.readCount + 319 >= 0) {
            boolean z = Flags.state.loaded;
        }
        Throwable cause = this.cause;
        boolean z2 = Flags.state.loaded;
        ConfigHolder config = flags.configSource;
        long long0 = -1L;
        if (config != null) {
            RootConfig rootConfig;
            if (config.cachedConfig == null) {
                // Blocks until the config stream delivers its first value.
                ConfigStream stream = config.configStream;
                Object fallback = RootConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                rootConfig = (RootConfig) (value != null ? value : fallback);
            } else {
                rootConfig = config.cachedConfig;
            }
            ExperimentConfig experiments = rootConfig.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45774635L);
            // valueCase 1 is read as a Boolean. Only an explicit true takes this path. A missing
            // config, a missing flag, another case or false falls through to the plain event
            // below.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                ErrorEvent builder = new ErrorEvent("player.exception");
                // Casting to the wrapper lambda requires playerSupplier to be that type; any other
                // Supplier fails here with ClassCastException.
                ExoPlayerV2 exoPlayerV2 = ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda3) session.playerSupplier).a;
                TimelineWindow timelineWindow = exoPlayerV2.getCurrentWindow();
                // With no current window the position stays at -1.
                if (timelineWindow != null) {
                    long v = timelineWindow.positionInFirstPeriodUs;
                    int sdk = ClockUtil.sdkInt;
                    // Microseconds to milliseconds; the unset and end-of-source markers pass through.
                    long b = v != -9223372036854775807L && v != Long.MIN_VALUE ? v / 1000L : v;
                    PlayerCore core = (PlayerCore) exoPlayerV2.internalPlayer;
                    core.verifyThread();
                    long v2 = core.getPositionUs(core.playbackState);
                    // Milliseconds are the window's offset into its first period plus the player's
                    // position, each divided by 1000 separately, with truncation. Example:
                    // 5,000,000 us and 2,500,999 us give 5000 + 2500 = 7500 ms.
                    long0 = b + (v2 != -9223372036854775807L && v2 != Long.MIN_VALUE ? v2 / 1000L : v2);
                }
                Long.valueOf(long0).getClass();
                builder.details = Optional.of(long0);
                builder.cause = cause;
                // Only this path sets fatal; the fallback below passes just the name, position and
                // cause.
                builder.fatal = true;
                PlaybackEvent2 playbackEvent = builder.build();
                session.listener.reportEvent(playbackEvent);
                // Returning here keeps the exception from also being reported as a plain event.
                return;
            }
        }
        EventSink eventSink = session.listener;
        ExoPlayerV2 exoPlayerV2 = ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda3) session.playerSupplier).a;
        TimelineWindow timelineWindow = exoPlayerV2.getCurrentWindow();
        // Same position arithmetic as the flagged path; -1 remains when no window exists.
        if (timelineWindow != null) {
            long v = timelineWindow.positionInFirstPeriodUs;
            int sdk = ClockUtil.sdkInt;
            long b = v != -9223372036854775807L && v != Long.MIN_VALUE ? v / 1000L : v;
            PlayerCore core = (PlayerCore) exoPlayerV2.internalPlayer;
            core.verifyThread();
            long v2 = core.getPositionUs(core.playbackState);
            long long1 = b + (v2 != -9223372036854775807L && v2 != Long.MIN_VALUE ? v2 / 1000L : v2);
            long0 = long1;
        }
        Long.valueOf(long0).getClass();
        PlaybackEvent2 playbackEvent = new PlaybackEvent2("player.exception", long0, cause);
        eventSink.reportEvent(playbackEvent);
    }
}

/*
 * Schedules a ScreenOffStopPlaybackRunnable after the screen turns off. register resolves the
 * player config and, unless disableScreenReceiver is set, creates a Handler and registers this
 * receiver for SCREEN_OFF and SCREEN_ON on the owner's context. onReceive posts the delayed
 * runnable on SCREEN_OFF and cancels everything pending on SCREEN_ON. The handler is always
 * created before registration, so onReceive, which has no null check, finds it set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

final class ScreenStateReceiver extends BroadcastReceiver {
    final PlaybackCore owner;
    /**
     * Created lazily by register on the calling thread, so posted runnables run on that thread's
     * Looper; new Handler() needs the calling thread to have a Looper.
     */
    private Handler handler;

    // Whether SCREEN_OFF / SCREEN_ON receivers have been registered.
    public boolean registered;

    public ScreenStateReceiver(PlaybackCore owner) {
        this.owner = owner;
    }

    public final void register() {
        PlaybackCore owner = this.owner;
        // Without a config holder, or with a null snapshot, the player config is
        // PlayerConfig.DEFAULT_INSTANCE.
        ConfigHolder configHolder = owner.flagHolder.config;
        PlayerConfig playerConfig;
        if (configHolder != null) {
            ConfigSnapshot snapshot;
            if (configHolder.config == null) {
                // Blocks until the config value is available, falling back to the default instance.
                SingleValue configFuture = configHolder.configFuture;
                Object fallback = ConfigSnapshot.defaultInstance;
                FirstValueObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
                    configFuture.subscribeActual(observer);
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
                snapshot = (ConfigSnapshot) (value != null ? value : fallback);
            } else {
                snapshot = configHolder.config;
            }
            // With a non-null snapshot the config is resolved a second time in the same way, and
            // its playerConfig is used, or the default when that is null.
            if (snapshot != null) {
                ConfigSnapshot configSnapshot;
                if (configHolder.config == null) {
                    SingleValue configFuture = configHolder.configFuture;
                    Object fallback = ConfigSnapshot.defaultInstance;
                    FirstValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
                        configFuture.subscribeActual(observer);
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
                    configSnapshot = (ConfigSnapshot) (value != null ? value : fallback);
                } else {
                    configSnapshot = configHolder.config;
                }
                playerConfig = configSnapshot.playerConfig != null
                        ? configSnapshot.playerConfig
                        : PlayerConfig.DEFAULT_INSTANCE;
            } else {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig = PlayerConfig.DEFAULT_INSTANCE;
        }

        // When disableScreenReceiver is true, register does nothing: no handler is created and
        // nothing is registered.
        if (!playerConfig.disableScreenReceiver) {
            if (this.handler == null) {
                this.handler = new Handler();
            }
            // This class only ever sets registered to true, so repeated register calls register
            // the receiver at most once.
            if (!this.registered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_OFF");
                filter.addAction("android.intent.action.SCREEN_ON");
                owner.context.registerReceiver(this, filter);
                this.registered = true;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The filter admits only SCREEN_OFF and SCREEN_ON, so the else branch handles SCREEN_ON.
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            // Build 180s (3 minute) delayed stop-on-screen-off runnable
            PlayerController3 playerSession = owner.playerSession;
            // videoId is null when the session has no player, and the cache is then queried with
            // null.
            String videoId = playerSession.player != null ? playerSession.player.getVideoId() : null;
            if (!owner.telemetry.isActive()) {
                CacheEntry entry = (CacheEntry) owner.cache.get(videoId);
                // The stop is scheduled only when telemetry is inactive and the cache entry for
                // the video has a positive count. Each SCREEN_OFF posts another runnable, so
                // several can be pending at once.
                if (entry.count > 0L) {
                    handler.postDelayed(new ScreenOffStopPlaybackRunnable(this), 180000L);
                }
            }
        } else {
            // Passing null removes every pending callback and message on this handler, which
            // cancels all scheduled stops.
            handler.removeCallbacksAndMessages(null);
        }
    }
}

/*
 * Checks a player response for a BackgroundTransitioner and raises a playback error after certain
 * background transitions. check records the owner's transitionState, lets the owner handle the
 * PlayerResponseModel, then loads a PlayerConfig from the owner's playerResponseSource. If errors
 * are not skipped, the state was 3 before and is not 2 afterwards, and the player is not blocked,
 * it posts a video playback error through the session's ErrorController and returns 2; otherwise
 * it returns 1.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

final class PlayerStateListener2 implements ResponseChecker {
    /**
     * Transitioner whose state, config source and session provider check reads.
     */
    final BackgroundTransitioner owner;

    public PlayerStateListener2(BackgroundTransitioner backgroundTransitioner) {
        this.owner = backgroundTransitioner;
    }

    /**
     * previousState is captured before handleResponse so the test below can compare the state from
     * before and after that call.
     */
    @Override
    public final int check(Object obj) {
        BackgroundTransitioner backgroundTransitioner = this.owner;
        int previousState = backgroundTransitioner.transitionState;
        backgroundTransitioner.handleResponse((PlayerResponseModel) obj);
        // No source or no config means PlayerConfig.DEFAULT_INSTANCE, and an uncached config is fetched
        // twice.
        LoadingConfigSource configSource = backgroundTransitioner.playerResponseSource;
        PlayerConfig playerConfig;
        if (configSource != null) {
            ClientConfig firstConfig;
            if (configSource.config == null) {
                bvkf configLoader = configSource.configFuture;
                ClientConfig appConfig2 = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolderImpl = new FirstValueObserver();
                // Load errors other than NullPointerException are reported and rethrown wrapped in
                // one, as in the other config loads.
                try {
                    SubscribeHook hook = ErrorReporter6.fallbackRegistry;
                    configLoader.e(resultHolderImpl);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                ClientConfig loadedConfig = (ClientConfig) resultHolderImpl.blockingGet();
                if (loadedConfig == null) {
                    loadedConfig = appConfig2;
                }
                firstConfig = loadedConfig;
            } else {
                firstConfig = configSource.config;
            }
            if (firstConfig != null) {
                ClientConfig secondConfig;
                if (configSource.config == null) {
                    bvkf configLoader2 = configSource.configFuture;
                    ClientConfig appConfig3 = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolderImpl2 = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.fallbackRegistry;
                        configLoader2.e(resultHolderImpl2);
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ErrorReporter6.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                    ClientConfig loadedConfig2 = (ClientConfig) resultHolderImpl2.blockingGet();
                    if (loadedConfig2 == null) {
                        loadedConfig2 = appConfig3;
                    }
                    secondConfig = loadedConfig2;
                } else {
                    secondConfig = configSource.config;
                }
                playerConfig = secondConfig.playerConfig;
                if (playerConfig == null) {
                    playerConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig = PlayerConfig.DEFAULT_INSTANCE;
        }
        // For example, a previous state of 3 and a state of 1 after handleResponse, with
        // skipErrors false, continue; a previous state of 1, or a state now 2, returns 1.
        if (playerConfig.skipErrors || previousState != 3 || backgroundTransitioner.transitionState == 2) {
            return 1;
        }
        if (!backgroundTransitioner.playerState.blocked) {
            // The session provider must be a DelegatingProvider with a delegate set; a null
            // delegate throws IllegalStateException.
            InjectProvider delegate = ((DelegatingProvider) backgroundTransitioner.sessionProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ErrorController errorController = (ErrorController) delegate.get();
            Context context = backgroundTransitioner.context;
            // The CaptionEvent is built from 13, false, 3, a string resource read from the owner's
            // context, and three nulls.
            CaptionEvent captionEvent = new CaptionEvent(13, false, 3, context.getString(2132018694), null, null, null);
            // When the error controller's tracker already reports state 2 nothing is posted, yet
            // check still returns 2.
            if (errorController.stateTracker.getState() != 2) {
                // The pending error is stored before the session publishes VIDEO_PLAYBACK_ERROR
                // and the controller releases.
                errorController.pendingError = captionEvent;
                ErrorSession session = errorController.session;
                session.errorKind = PlaybackErrorType.VIDEO_PLAYBACK_ERROR;
                session.publish();
                errorController.release();
            }
            return 2;
        }
        return 1;
    }
}

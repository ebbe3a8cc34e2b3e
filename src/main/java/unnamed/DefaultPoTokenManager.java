/*
 * Supplies proof-of-origin tokens by delegating to a PoTokenProvider, and tags each request with
 * the optional session id. Immediate minting asks for a token for the request. When none exists,
 * it takes the provider's general token and reports a potoken.nulloninit error through the
 * EventLogger. Refresh-based minting is gated on an experiment flag read from the root config, and
 * reading that config may block until the config stream yields its first value.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback;
import com.google.android.libraries.youtube.media.interfaces.ProofOfOriginTokenManager;

public final class DefaultPoTokenManager extends ProofOfOriginTokenManager {
   private final PlayerSession config;
   private final EventLogger logger;
   private final PoTokenProvider sessionManager;
   private final String sessionId;

   public DefaultPoTokenManager(PoTokenProvider sessionManager, EventLogger logger, String sessionId, PlayerSession config) {
      this.sessionManager = sessionManager;
      this.logger = logger;
      this.sessionId = sessionId;
      this.config = config;
   }

   @Override
   public final byte[] mintPoTokenImmediately() {
      String sessionId = this.sessionId;
      // Mode is 1 when there is no session id and 2 when there is one;
      // startMintingPoTokenWithRefresh builds the same params the same way.
      PoTokenParams request = new PoTokenParams(sessionId, sessionId == null ? 1 : 2);
      PoTokenProvider sessionManager = this.sessionManager;
      PoToken token = sessionManager.getPoTokenFor(request);
      // A null token for the request falls back to the provider's general token. The error is
      // logged, but the fallback token is still the one whose bytes are returned.
      if (token == null) {
         token = sessionManager.getPoToken();
         ErrorEvent event = new ErrorEvent("potoken.nulloninit");
         event.message = "Session token not initialized.";
         this.logger.report(event.build());
      }

      return token.bytes;
   }

   @Override
   public final void startMintingPoTokenWithRefresh(OnPoTokenMintedCallback callback) {
      AppState poTokenState = this.config.poTokenState;
      if (poTokenState.counter + 140 >= 0) {
         boolean stateFlag = StateHolder.state.enabled;
      }
      boolean stateFlag = StateHolder.state.enabled;
      LoadingConfigSource configSource = poTokenState.configSource;
      // Without a config source nothing is requested and the callback is never invoked.
      if (configSource != null) {
         RootConfig rootConfig;
         // The cached config is used when it is set; the blocking path runs only when it is null.
         // Subscribe failures other than NullPointerException go to ErrorReporter6.onError and are
         // rethrown as a NullPointerException that carries the original as its cause.
         if (configSource.config == null) {
            // Blocks until the first config value arrives, falling back to the default.
            ValueStream configStream = configSource.configFuture;
            Object defaultConfig = RootConfig.DEFAULT;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               configStream.subscribe(subscriber);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object value = subscriber.blockingGet();
            rootConfig = (RootConfig) (value != null ? value : defaultConfig);
         } else {
            rootConfig = configSource.config;
         }

         ExperimentConfig experimentConfig = rootConfig.experimentConfig;
         if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
         }
         // Refresh minting starts only when flag 45462819 exists, holds a boolean (valueCase 1)
         // and is true; otherwise the method returns without touching the callback.
         ExperimentFlag experiment = (ExperimentFlag) experimentConfig.flags.get(45462819L);
         if (experiment != null) {
            int type = experiment.valueCase;
            int noSessionMode = 1;
            if (type == 1 && (Boolean) experiment.value) {
               // A null callback is reported as potoken.nocallback instead of starting a request.
               if (callback == null) {
                  ErrorEvent event = new ErrorEvent("potoken.nocallback");
                  event.message = "No callback received.";
                  this.logger.report(event.build());
               } else {
                  PoTokenProvider sessionManager = this.sessionManager;
                  String sessionId = this.sessionId;
                  int mode = sessionId != null ? 2 : noSessionMode;
                  sessionManager.requestPoToken(callback, new PoTokenParams(sessionId, mode));
               }
            }
         }
      }
   }
}

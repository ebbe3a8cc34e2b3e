package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new controller whose listener logs through the interaction logger and a
 * session logger.
 */
public final class TextToSpeechControllerProvider implements Provider2 {
    private final InstanceProvider contextProvider;
    private final InstanceProvider timerProvider;
    private final InstanceProvider executorProvider;

    public TextToSpeechControllerProvider(InstanceProvider contextProvider, InstanceProvider timerProvider, InstanceProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.timerProvider = timerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Context context = ((InstanceHolder) this.contextProvider).instance.context;
        TtsTimerProvider ttsTimerProvider = (TtsTimerProvider) this.timerProvider;
        InstanceProvider loggerProvider = ((DelegateProvider) ttsTimerProvider.loggerProvider).delegate;
        // Fails fast when the logger delegate was never set, instead of failing later on a null.
        if (loggerProvider == null) {
            throw new IllegalStateException();
        }
        InteractionLogger interactionLogger = (InteractionLogger) loggerProvider.get();
        SessionLogger sessionLogger = ((InteractionSession) ((CachedProvider) ((InteractionHolder) ttsTimerProvider.sessionProvider).provider).instance).createLogger(false);
        LoggingTtsListener ttsListener = new LoggingTtsListener(interactionLogger, sessionLogger);
        Executor executor = (Executor) this.executorProvider.get();
        return new TextToSpeechController(context, ttsListener, executor);
    }
}

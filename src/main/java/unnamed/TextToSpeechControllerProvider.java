/*
 * Builds a new TextToSpeechEngineController on each get(). It takes the Context from the context
 * provider and an Executor from the executor provider. It builds a LoggingTtsListener from an
 * interaction logger and a session logger, both reached through the fields of the timer provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TextToSpeechControllerProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider timerProvider;
    private final InjectProvider executorProvider;

    public TextToSpeechControllerProvider(InjectProvider contextProvider, InjectProvider timerProvider, InjectProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.timerProvider = timerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The casts expect these concrete provider types; any other type throws
        // ClassCastException.
        Context context = ((bufy) this.contextProvider).a.a;
        TtsTimerProvider ttsTimerProvider = (TtsTimerProvider) this.timerProvider;
        InjectProvider loggerProvider = ((DelegatingProvider) ttsTimerProvider.loggerProvider).delegate;
        // An unset delegate throws IllegalStateException before any logger or controller is
        // created.
        if (loggerProvider == null) {
            throw new IllegalStateException();
        }
        InteractionLogger interactionLogger = (InteractionLogger) loggerProvider.get();
        SessionLogger sessionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) ttsTimerProvider.sessionProvider).holder).value).create(false);
        LoggingTtsListener ttsListener = new LoggingTtsListener(interactionLogger, sessionLogger);
        Executor executor = (Executor) this.executorProvider.get();
        // No instance is cached, so every call yields a fresh controller and listener.
        return new TextToSpeechEngineController(context, ttsListener, executor);
    }
}

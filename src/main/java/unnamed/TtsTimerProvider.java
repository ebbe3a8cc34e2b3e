/*
 * Builds a new TtsPlaybackTimer on each get(). It pairs the proto event logger from a delegating
 * provider with an interaction logger created, with argument false, from the session holder's
 * source.
 */
package unnamed;

public final class TtsTimerProvider implements Provider2 {
    public final InjectProvider loggerProvider;
    public final InjectProvider sessionProvider;

    public TtsTimerProvider(InjectProvider loggerProvider, InjectProvider sessionProvider) {
        this.loggerProvider = loggerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.loggerProvider).delegate;
        // An unset delegate throws IllegalStateException before the interaction logger is created.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ProtoEventLogger logger = (ProtoEventLogger) delegate.get();
        InteractionLoggerImpl interactionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) this.sessionProvider).holder).value).create(false);
        return new TtsPlaybackTimer(logger, interactionLogger);
    }
}

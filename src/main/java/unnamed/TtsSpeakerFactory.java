/*
 * Creates a new TtsSpeaker on each get(), pairing the local engine from one provider with the
 * remote controller from another, wrapped in a fresh ControllerHolder.
 */
package unnamed;

import java.util.Objects;

public final class TtsSpeakerFactory implements Provider2 {

    private final InjectProvider localEngineProvider;
    private final InjectProvider remoteEngineProvider;

    public TtsSpeakerFactory(InjectProvider localEngineProvider,
            InjectProvider remoteEngineProvider) {
        this.localEngineProvider = localEngineProvider;
        this.remoteEngineProvider = remoteEngineProvider;
    }

    @Override
    public final Object get() {
        InjectProvider engineProvider = localEngineProvider;
        TextToSpeechEngineController localEngine = (TextToSpeechEngineController) engineProvider.get();
        final Object encodedBinding = ((WrappedProvider) remoteEngineProvider).provider.get();
        // requireNonNull throws NullPointerException if the wrapped provider yields null, before
        // any speaker is built.
        ControllerHolder remoteEngine = new ControllerHolder(
                Objects.requireNonNull(encodedBinding));
        TtsSpeaker result = new TtsSpeaker(localEngine, remoteEngine);
        return result;
    }
}

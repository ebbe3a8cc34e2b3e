/*
 * Builds a new AudioSession on each get from a resolved audio source and the current
 * PlaybackModality. The source is the Optional's value when present, else the fallback provider's
 * SourceFallback, and orElse runs that fallback get on every call either way.
 */
package unnamed;

import j$.util.Optional;

public final class AudioSessionProvider implements Provider2 {
    private final InjectProvider providerHolder;
    private final InjectProvider modalityProvider;

    public AudioSessionProvider(InjectProvider audioProvider, InjectProvider modalityProvider) {
        this.providerHolder = audioProvider;
        this.modalityProvider = modalityProvider;
    }

    @Override
    public final Object get() {
        OptionalProviderPair audioProvider = (OptionalProviderPair) providerHolder;
        ResolvedSource resolvedAudioSource = (ResolvedSource) ((Optional) ((OptionalHolder2) audioProvider.optionalProvider).value).orElse((SourceFallback) audioProvider.fallbackProvider.get());
        // getClass throws NullPointerException here if neither the Optional nor the fallback gave
        // a source.
        resolvedAudioSource.getClass();
        PlaybackModality modalityState = (PlaybackModality) modalityProvider.get();
        return new AudioSession(resolvedAudioSource, modalityState);
    }
}

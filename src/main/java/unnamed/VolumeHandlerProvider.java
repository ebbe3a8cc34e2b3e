/*
 * Builds a new VolumeCommandHandler on each get call from a Context read through nested fields of
 * the context provider and a PeerConnectionClient from the microphone provider.
 */
package unnamed;

import android.content.Context;

public final class VolumeHandlerProvider implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider microphoneProvider;

    public VolumeHandlerProvider(InjectProvider contextProvider, InjectProvider microphoneProvider) {
        this.contextProvider = contextProvider;
        this.microphoneProvider = microphoneProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the context provider is of any other type.
        Context context = ((bufy) this.contextProvider).a.a;
        PeerConnectionClient microphone = (PeerConnectionClient) microphoneProvider.get();
        return new VolumeCommandHandler(context, microphone);
    }
}

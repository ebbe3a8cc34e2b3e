/*
 * Injection provider that returns the bwjr instance produced by its second factory.
 */
package unnamed;

import android.content.Context;

public final class BufferSubjectProvider implements Provider2 {
    private final InjectProvider contextFactory;
    private final InjectProvider bufferFactory;

    public BufferSubjectProvider(InjectProvider factory, InjectProvider factory2) {
        this.contextFactory = factory;
        this.bufferFactory = factory2;
    }

    @Override
    public final Object get() {
        Context appContext = ((bufy) this.contextFactory).a.a;
        bwjr defaultBuffer = (bwjr) this.bufferFactory.get();
        // Calling getClass throws NullPointerException when the factory yields null, so null is
        // never returned.
        defaultBuffer.getClass();
        return defaultBuffer;
    }
}

package unnamed;

import android.content.Context;

public final class BufferSubjectProvider implements Provider2 {
    private final Factory contextFactory;
    private final Factory bufferFactory;

    public BufferSubjectProvider(Factory factory, Factory factory2) {
        this.contextFactory = factory;
        this.bufferFactory = factory2;
    }

    @Override
    public final Object get() {
        Context appContext = ((AppContextHolder) this.contextFactory).context;
        bwjr defaultBuffer = (bwjr) this.bufferFactory.get();
        // Fails with a NullPointerException when the factory returns null, before anything is
        // returned.
        defaultBuffer.getClass();
        return defaultBuffer;
    }
}

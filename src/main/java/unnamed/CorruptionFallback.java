package unnamed;

// Replaces unreadable stored data with the default instance.
public final class CorruptionFallback implements bwqh {
    @Override
    public final Object a(Object obj) {
        // The exception is ignored. Any corruption yields the default message.
        bca exception = (bca) obj;
        return AccountStoreProto.DEFAULT_INSTANCE;
    }
}

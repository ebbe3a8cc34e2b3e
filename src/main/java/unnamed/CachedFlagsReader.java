package unnamed;

/**
 * The cached startup flags the Brotli dictionary suppliers read: int flags by id and the raw
 * bytes that name the shared dictionary.
 */
public interface CachedFlagsReader {
    int getFlag(int flagId);

    byte[] getDictionaryBytes();
}

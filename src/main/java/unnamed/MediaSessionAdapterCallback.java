package unnamed;

/**
 * The media session adapter callback a PlayerSessionState holds; its callers use no member of it.
 */
public interface MediaSessionAdapterCallback {
}

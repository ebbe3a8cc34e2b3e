package unnamed;

/**
 * The online (onesie) media source a playback holder keeps beside its offline cache; nothing in
 * the tree calls a member of it, so it declares none.
 */
public interface OnlineMediaCache {
}

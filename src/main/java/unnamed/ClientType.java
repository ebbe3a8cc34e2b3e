package unnamed;

/**
 * Proto enum of the app client a request or a logged event comes from (this app, the music app).
 * The wire numbers appear nowhere in the tree, so the constants are numbered from 0 in the order
 * the tree names them (MemoryConfigProvider sets ANDROID_UNPLUGGED, QueriesContainerManager tests
 * for ANDROID_MUSIC).
 */
public enum ClientType {
    ANDROID_UNPLUGGED(0),
    ANDROID_MUSIC(1);

    /** The wire number. */
    public final int number;

    ClientType(int number) {
        this.number = number;
    }
}

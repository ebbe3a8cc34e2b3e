package unnamed;

/**
 * The kind of watch-next request (WatchNextRequest sends its value and keys the cache by it). A
 * proto enum whose numbers appear nowhere in the tree: numbered from 0 in the order the tree names
 * its constants.
 */
public enum WatchNextType {
    WATCH_NEXT_TYPE_QUEUE_ONLY(0),
    WATCH_NEXT_TYPE_GET_QUEUE(1);

    /** The number sent in the request message. */
    public final int value;

    WatchNextType(int value) {
        this.value = value;
    }
}

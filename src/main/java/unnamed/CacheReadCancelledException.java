/*
 * An unchecked exception with a fixed cancelled-read message and no other state.
 */
package unnamed;

@SuppressWarnings("serial")
final class CacheReadCancelledException extends RuntimeException {

    public CacheReadCancelledException() {
        super("Cache read cancelled");
    }
}

package unnamed;

/**
 * One transfer reported to a MediaListener: its kind, the bytes it moved and the number of requests
 * it took. TransferStats adds up bytes and requests of kind 1.
 */
public final class TransferSample {
    public final int type;
    public final long bytes;
    public final int requests;

    public TransferSample(int type, long bytes, int requests) {
        this.type = type;
        this.bytes = bytes;
        this.requests = requests;
    }
}

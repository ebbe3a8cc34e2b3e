package unnamed;

/**
 * A record of parallel key and value arrays. Entries are appended at index size, after which size
 * is advanced past them.
 */
public class FormatRecord {
    /** The number of entries written so far; the next entry goes at this index. */
    public int size;

    /** Entry keys, parallel to values. */
    public int[] keys;

    /** Entry values, parallel to keys. */
    public long[] values;

    /** Receives the record once its entries are written. */
    public Handler handler;

    public interface Handler {
        void write(FormatRecord record);
    }
}

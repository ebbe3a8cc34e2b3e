package unnamed;

/**
 * The int-keyed startup flag store as the screen registry and the thread latency logger read it:
 * has tells whether a flag is set and getInt reads its value. FormatData extends it.
 */
public interface ConfigReader {
    boolean has(int key);

    int getInt(int key);
}

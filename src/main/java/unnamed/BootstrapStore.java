package unnamed;

/**
 * Store of the startup flags read before the app's configuration loads, keyed by int: has tells
 * whether a flag is set, getInt reads a flag's int value, toLongs returns the stored words.
 */
public interface BootstrapStore {
    boolean has(int key);

    int getInt(int key);

    long[] toLongs();
}

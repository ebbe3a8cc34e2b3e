package unnamed;

/**
 * The int-keyed startup flag store handed to the startup and trace classes: has tells whether a
 * flag is set, getInt and getLong read a flag's value, isInRange tests bits of a flag's value,
 * isReady tells whether the stored values have been loaded, toLongs returns the stored words,
 * getRecord returns a record with room for size more entries, which its handler then writes, and
 * reset is called when the stored cold config is cleared.
 */
public interface FlagBuffer extends FormatData, ExperimentSet {
    boolean has(int key);

    int getInt(int key);

    long getLong(int key);

    boolean isReady();

    boolean isInRange(int key, int mask);

    long[] toLongs();

    FormatRecord getRecord(int size);

    void reset();
}

package unnamed;

/**
 * The int-keyed startup flag store as the quality controller reads it (implemented by FlagBuffer):
 * has tells whether a flag is set, getInt reads its value, and getRecord returns a record with
 * room for size more entries.
 */
public interface FormatData extends ConfigReader {
  boolean has(int key);

  int getInt(int key);

  FormatRecord getRecord(int size);
}

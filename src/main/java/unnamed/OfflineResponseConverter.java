/*
 * Value holder that pairs a to-bytes converter with a from-bytes converter, handed out through the
 * OfflineStoreConfig accessors getSerializer and getStore. equals, hashCode and toString use both
 * fields and nothing else.
 */
package unnamed;

public final class OfflineResponseConverter extends OfflineStoreConfig {
  private final ToBytesConverter toBytesConverter;
  private final FromBytesConverter fromBytesConverter;

  public OfflineResponseConverter(
      ToBytesConverter toBytesConverter, FromBytesConverter fromBytesConverter) {
    this.toBytesConverter = toBytesConverter;
    this.fromBytesConverter = fromBytesConverter;
  }

  @Override
  public final FromBytesConverter getStore() {
    return this.fromBytesConverter;
  }

  @Override
  public final ToBytesConverter getSerializer() {
    return this.toBytesConverter;
  }

  /**
   * Compares against any OfflineStoreConfig through its accessors, so a different implementation
   * holding equal converters counts as equal.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      if (obj instanceof OfflineStoreConfig) {
        OfflineStoreConfig store = (OfflineStoreConfig) obj;
        if (this.toBytesConverter.equals(store.getSerializer())
            && this.fromBytesConverter.equals(store.getStore())) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Example: if both converter hashes were 0, the result is 1000003 times 1000003, which wraps
    // in int arithmetic to -721379959.
    return (this.toBytesConverter.hashCode() ^ 1000003) * 1000003
        ^ this.fromBytesConverter.hashCode();
  }

  @Override
  public final String toString() {
    String valueOfStore = String.valueOf(this.fromBytesConverter.toString());

    // The computed capacity only sizes the buffer at the start; appends grow it when needed.
    return new StringBuilder(
        48 + String.valueOf(this.toBytesConverter.toString()).length()
            + valueOfStore.length() + String.valueOf("OfflineResponseConverter").length())
        .append("OfflineResponseConverter{toBytesConverter=")
        .append(this.toBytesConverter.toString())
        .append(", fromBytesConverter=")
        .append(valueOfStore)
        .append("}")
        .toString();
  }
}

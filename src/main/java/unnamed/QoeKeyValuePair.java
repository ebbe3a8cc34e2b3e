/*
 * Holds one string key and a non-null string value under the KeyValue type, with value equality
 * against any KeyValue and a hash built from both strings.
 */
package unnamed;

final class QoeKeyValuePair extends KeyValue {
  private final String key;
  private final String value;

  public QoeKeyValuePair(String key, String value) {
    this.key = key;
    // Only the value is checked for null here; the key is stored as given.
    if (value == null) {
      throw new NullPointerException("Null value");
    } else {
      this.value = value;
    }
  }

  @Override
  public final String getKey() {
    return this.key;
  }

  @Override
  public final String getValue() {
    return this.value;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result;
    if (o != this) {
      check:
      {
        // Any KeyValue implementation can compare equal, not only another QoeKeyValuePair, as long
        // as its getKey and getValue strings match.
        if (o instanceof KeyValue) {
          KeyValue other = (KeyValue) o;
          if (this.key.equals(other.getKey()) && this.value.equals(other.getValue())) {
            result = true;
            break check;
          }
        }

        result = false;
      }
    } else {
      result = true;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
  }

  @Override
  public final String toString() {
    return "GenericKeyValuePair{key=" + this.key + ", value=" + this.value + "}";
  }
}

package unnamed;

/**
 * Holds one volatile string; both constructors leave it null.
 */
public final class StringHolder {
  public volatile String value;

  public StringHolder() {
  }

  public StringHolder(int ignored) {
  }
}

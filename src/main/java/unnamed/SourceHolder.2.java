package unnamed;

/**
 * Wraps one SharedSource. Its provider rejects null before construction.
 */
public final class SourceHolder {

  public final SharedSource source;

  public SourceHolder(SharedSource source) {
    this.source = source;
  }
}

package unnamed;

/**
 * Builder for Record3, seeded with its shared default instance.
 */
public final class RecordBuilder4 extends bdhk implements bdiw {
  public RecordBuilder4() {
    super(Record3.defaultInstance);
  }
}

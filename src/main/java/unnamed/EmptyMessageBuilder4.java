package unnamed;

/**
 * Builder for EmptyMessage7, seeded with its shared default instance.
 */
public final class EmptyMessageBuilder4 extends bdhk implements bdiw {
  public EmptyMessageBuilder4() {
    super(EmptyMessage7.defaultInstance);
  }
}

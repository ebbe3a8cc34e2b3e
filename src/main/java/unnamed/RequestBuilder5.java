package unnamed;

/**
 * Builder for Request4, seeded with its shared default instance.
 */
public final class RequestBuilder5 extends bdhk implements bdiw {
  public RequestBuilder5() {
    super(Request4.defaultInstance);
  }
}

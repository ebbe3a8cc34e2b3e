package unnamed;

/**
 * Builder for Response3, seeded with its shared default instance.
 */
public final class ResponseBuilder2 extends bdhk implements bdiw {
  public ResponseBuilder2() {
    super(Response3.defaultInstance);
  }
}

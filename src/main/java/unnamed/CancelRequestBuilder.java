package unnamed;

/**
 * Builder whose starting message is CancelRequest.defaultInstance.
 */
public final class CancelRequestBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
  public CancelRequestBuilder() {
    super(CancelRequest.defaultInstance);
  }
}

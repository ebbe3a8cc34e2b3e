package unnamed;

/**
 * Builder whose starting message is ClearRequest.defaultInstance.
 */
public final class ClearRequestBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
  public ClearRequestBuilder() {
    super(ClearRequest.defaultInstance);
  }
}

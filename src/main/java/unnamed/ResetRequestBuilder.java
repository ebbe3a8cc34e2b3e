package unnamed;

/**
 * Builder whose starting message is ResetRequest.defaultInstance.
 */
public final class ResetRequestBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
  public ResetRequestBuilder() {
    super(ResetRequest.defaultInstance);
  }
}

package unnamed;

/**
 * Builder for SessionInfo2, starting from SessionInfo2.defaultInstance.
 */
public final class SessionInfoBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
  public SessionInfoBuilder() {
    super(SessionInfo2.defaultInstance);
  }
}

package unnamed;

/**
 * Holds the shared empty payload that ContainerMessage3.getPayload returns when the payload field
 * is not set.
 */
public final class ExtensionDefault {
  /**
   * Built with its own arena when this class first initializes.
   */
  public static final UpbFooterMessage defaultInstance = new UpbFooterMessage();
}

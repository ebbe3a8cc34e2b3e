package unnamed;

/**
 * Builder for ErrorDetails2 that starts from its shared default instance.
 */
public final class ErrorDetailsBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public ErrorDetailsBuilder() {
    super(ErrorDetails2.DEFAULT_INSTANCE);
  }

}

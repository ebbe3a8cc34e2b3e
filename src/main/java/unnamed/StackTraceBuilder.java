package unnamed;

/**
 * Builder for StackTrace that starts from that message's default instance.
 */
public final class StackTraceBuilder extends FieldlessMessage.FieldlessBuilder {
  public StackTraceBuilder() {
    super(StackTrace.DEFAULT_INSTANCE);
  }
}

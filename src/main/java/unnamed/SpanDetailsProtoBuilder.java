package unnamed;

/**
 * Builder for the SpanDetails message that starts from that message's default instance.
 */
public final class SpanDetailsProtoBuilder extends FieldlessMessage.FieldlessBuilder {
  public SpanDetailsProtoBuilder() {
    super(SpanDetails.DEFAULT_INSTANCE);
  }
}

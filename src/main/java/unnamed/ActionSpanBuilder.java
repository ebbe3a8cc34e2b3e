package unnamed;

/**
 * Builder for ActionSpan that starts from that message's default instance.
 */
public final class ActionSpanBuilder extends FieldlessMessage.FieldlessBuilder {
  public ActionSpanBuilder() {
    super(ActionSpan.DEFAULT_INSTANCE);
  }
}

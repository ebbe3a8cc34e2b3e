package unnamed;

/**
 * No-argument builder; all starting state comes from FormattedRunProto.DEFAULT_INSTANCE.
 */
public final class TextRunBuilder extends FieldlessMessage.FieldlessBuilder {
  public TextRunBuilder() {
    super(FormattedRunProto.DEFAULT_INSTANCE);
  }
}

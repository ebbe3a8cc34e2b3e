package unnamed;

/**
 * Builder for EmptyMessage13, seeded with its shared default instance.
 */
public final class EmptyMessageBuilder9 extends GeneratedMessageLiteBuilder<EmptyMessage13, EmptyMessageBuilder9> implements MessageOrBuilder {
  public EmptyMessageBuilder9() {
    super(EmptyMessage13.DEFAULT_INSTANCE);
  }
}

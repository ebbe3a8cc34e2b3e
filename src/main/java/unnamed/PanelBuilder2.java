package unnamed;

/**
 * Builder for Panel2, seeded with Panel2's shared default instance.
 */
public final class PanelBuilder2 extends GeneratedMessageLiteBuilder<Panel2, PanelBuilder2> implements MessageOrBuilder {
  public PanelBuilder2() {
    super(Panel2.DEFAULT_INSTANCE);
  }
}

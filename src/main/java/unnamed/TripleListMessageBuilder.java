package unnamed;

/**
 * Builder for TripleListMessage.
 *
 */
public final class TripleListMessageBuilder extends MessageBuilderBase
    implements TripleListMessageOrBuilder {

  public TripleListMessageBuilder() {
    // Every builder starts from the same TripleListMessage.DEFAULT_INSTANCE reference.
    super(TripleListMessage.DEFAULT_INSTANCE);
  }
}

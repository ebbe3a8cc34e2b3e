package unnamed;

import com.google.protobuf.ByteString;

/**
 * The rich card message that ComplexCardConverter turns into one item: title, subtitle, theme and two
 * optional extensions. Not on the wire: its field numbers appear nowhere in the tree, so the fields
 * below are plain Java fields, with their presence bits in bits.
 */
public final class RichCardProto extends FieldlessMessage {
  public static final RichCardProto DEFAULT_INSTANCE;

  /** Not on the wire: presence bits of the plain fields below (8 primaryExtension, 16 secondaryExtension). */
  public int bits;
  /** Not on the wire: number unknown. */
  public TextContent title;
  /** Not on the wire: number unknown. */
  public TextContent subtitle;
  /** Not on the wire: number unknown. */
  public ByteString trackingParams = ByteString.EMPTY;
  /** Not on the wire: number unknown. */
  public PrefetchHint theme;
  /** Not on the wire: number unknown. Bit 8. */
  public ExtensionProto primaryExtension;
  /** Not on the wire: number unknown. Bit 16. */
  public ExtensionProto secondaryExtension;

  static {
    final RichCardProto defaultInstance = new RichCardProto();
    registerDefaultInstance(RichCardProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private RichCardProto() {
  }

  @Override
  protected RichCardProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected RichCardProto newInstance() {
    return new RichCardProto();
  }
}

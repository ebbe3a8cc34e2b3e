package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message TextPairConverter turns into one item with two text badges.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire. Not on the wire (numbers unknown): bitField (presence bits: 2 secondText), firstText
 * and secondText, plain Java fields that stay at their defaults (0, null).
 */
public final class TextPairItem extends FieldlessMessage {
  public static final TextPairItem DEFAULT_INSTANCE;

  /** Not on the wire: numbers unknown. Presence bits: 2 secondText. */
  public int bitField;
  /** Not on the wire: number unknown. The first text. */
  public TextContent firstText;
  /** Not on the wire: number unknown. The second text. */
  public TextContent secondText;

  static {
    final TextPairItem defaultInstance = new TextPairItem();
    registerDefaultInstance(TextPairItem.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private TextPairItem() {
  }

  @Override
  protected TextPairItem defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TextPairItem newInstance() {
    return new TextPairItem();
  }
}

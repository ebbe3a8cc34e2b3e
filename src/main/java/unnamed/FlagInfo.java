package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The flag-info part of a logged action event (ActionEvent.flagInfo): FlagCSetter rebuilds it from
 * a field value and attaches it to the event.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class FlagInfo extends FieldlessMessage {
  public static final FlagInfo defaultInstance;

  /** Presence bits: 0x40 flagged. Not on the wire. */
  public int bitField0;
  /** Presence bit 0x40. Not on the wire: number unknown. */
  public boolean flagged;

  static {
    final FlagInfo instance = new FlagInfo();
    registerDefaultInstance(FlagInfo.class, defaultInstance = instance);
  }

  private FlagInfo() {
  }

  @Override
  protected FlagInfo defaultInstance() {
    return defaultInstance;
  }

  @Override
  protected FlagInfo newInstance() {
    return new FlagInfo();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new FlagInfoBuilder();
  }
}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AvailabilityEntry; all starting state comes from AvailabilityEntry.DEFAULT_INSTANCE.
 * Its callers write the message's fields directly after copyOnWrite().
 */
public final class AvailabilityEntryBuilder extends FieldlessMessage.FieldlessBuilder
    implements MessageLiteOrBuilder {
  public AvailabilityEntryBuilder() {
    super(AvailabilityEntry.DEFAULT_INSTANCE);
  }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Metadata of a batched log_event request (see LogEventRequest). Its fields are not on the wire:
 * numbers unknown (no field numbers appear anywhere in the tree). Bit 1 of bitField marks label,
 * bit 2 elapsedMillis.
 */
public final class LogEventMetadata extends FieldlessMessage {
  public static final LogEventMetadata DEFAULT_INSTANCE;

  public int bitField;
  public String label = "";
  public long elapsedMillis;

  static {
    final LogEventMetadata defaultInstance = new LogEventMetadata();
    registerDefaultInstance(LogEventMetadata.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private LogEventMetadata() {
  }

  @Override
  protected LogEventMetadata defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected LogEventMetadata newInstance() {
    return new LogEventMetadata();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new LogEventMetadataBuilder();
  }
}

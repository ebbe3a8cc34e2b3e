package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * An MDX log entry built by SchemaUtils.buildRequest. Its fields are not on the wire: numbers
 * unknown (no field numbers appear anywhere in the tree). Bit 4194304 of d marks o (the session
 * type info).
 */
public final class MdxLogEntry extends FieldlessMessage {
  public static final MdxLogEntry defaultInstance;

  public int d;
  public MdxSessionTypeInfo o;

  static {
    final MdxLogEntry instance = new MdxLogEntry();
    registerDefaultInstance(MdxLogEntry.class, defaultInstance = instance);
  }

  private MdxLogEntry() {
  }

  @Override
  protected MdxLogEntry defaultInstance() {
    return defaultInstance;
  }

  @Override
  protected MdxLogEntry newInstance() {
    return new MdxLogEntry();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new MdxLogEntryBuilder();
  }
}

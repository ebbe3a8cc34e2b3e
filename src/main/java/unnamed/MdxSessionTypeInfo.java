package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The session and request type of an MDX sign-in log entry (SchemaUtils.buildRequest), each a
 * 1-based code stored minus one. Its fields are not on the wire: numbers unknown (no field numbers
 * appear anywhere in the tree). Bits of b: 1 marks c (session type), 2 marks d (request type).
 */
public final class MdxSessionTypeInfo extends FieldlessMessage {
  public static final MdxSessionTypeInfo defaultInstance;

  public int b;
  public int c;
  public int d;

  static {
    final MdxSessionTypeInfo instance = new MdxSessionTypeInfo();
    registerDefaultInstance(MdxSessionTypeInfo.class, defaultInstance = instance);
  }

  private MdxSessionTypeInfo() {
  }

  @Override
  protected MdxSessionTypeInfo defaultInstance() {
    return defaultInstance;
  }

  @Override
  protected MdxSessionTypeInfo newInstance() {
    return new MdxSessionTypeInfo();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new MdxSessionTypeInfoBuilder();
  }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite message holding two long fields and an int field.
 */
public final class SegmentTiming extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SegmentTiming defaultInstance = new SegmentTiming(0);
  // Field names are looked up by the message info below.
  public long b;
  public int c;
  public long d;

  static {
    GeneratedMessageLite.registerDefaultInstance(SegmentTiming.class, defaultInstance);
  }

  /**
   * Creates an instance of SegmentTiming.
   */
  private SegmentTiming() {}

  /**
   * Returns the message info, a new instance, a new builder, the default instance or the parser,
   * depending on {@code modifyCode}; null for anything else.
   */
  @Override
  protected final Object dynamicMethod(MethodToInvoke modifyCode, Object arg1, Object arg2) {
    switch (modifyCode.ordinal()) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"b", "c", "d"};
        return newMessageInfo(defaultInstance,
            "\u0004\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0002\u0002\u0004\u0003\u0002", objects);
      }
      case 3:
        return new SegmentTiming(0);
      case 4:
        return new SegmentTimingBuilder();
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
  }

  /**
   * Creates an instance of SegmentTiming; the argument is unused.
   */
  public SegmentTiming(int unused) {}
}

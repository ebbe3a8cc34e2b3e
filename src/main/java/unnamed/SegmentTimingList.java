package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;

/**
 * Protobuf-lite message holding a repeated {@link SegmentTiming} field.
 */
public final class SegmentTimingList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SegmentTimingList defaultInstance = new SegmentTimingList();
  // Field name is looked up by the message info below.
  public ProtobufList b;

  static {
    GeneratedMessageLite.registerDefaultInstance(SegmentTimingList.class, defaultInstance);
  }

  /**
   * Creates an instance of SegmentTimingList.
   */
  private SegmentTimingList() {
    this.b = GeneratedMessageLite.emptyProtobufList();
  }

  /**
   * Appends every value to b; the default instance's list may be unmodifiable, so it is copied
   * before adding.
   */
  void addAllB(Iterable values) {
    ProtobufList g = this.b;
    if (!g.isModifiable()) {
      g = GeneratedMessageLite.mutableCopy(g);
      this.b = g;
    }
    AbstractMessageLite.addAll(values, g);
  }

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
        Object[] objects = {"b", SegmentTiming.class};
        return newMessageInfo(defaultInstance,
            "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
      }
      case 3:
        return new SegmentTimingList();
      case 4:
        return new SegmentTimingListBuilder();
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
  }
}

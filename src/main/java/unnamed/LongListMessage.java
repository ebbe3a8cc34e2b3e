/*
 * Protobuf-lite message with one repeated long field, b, driven by the runtime through
 * dynamicMethod; the class registers its default instance at load time, and LongListBuilder is
 * built on it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

  /**
   * The private constructor limits creation to this class; b begins as the empty long list, so
   * even the default instance never holds null.
   */
  private LongListMessage() {
    this.b = emptyLongList();
  }

  public static final LongListMessage defaultInstance;
  static {
    defaultInstance = new LongListMessage();
    // The instance has to exist before it can be registered, which fixes this order.
    GeneratedMessageLite.registerDefaultInstance(LongListMessage.class, defaultInstance);
  }

  // Looked up by the name "b" from the message info below.
  public LongList b;

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    Object ret;

    // Cases map MethodToInvoke ordinals: 0 always answers 1 for the memoized initialized state, 2
    // returns message info built from the field-name array, 3 a new instance, 4 a LongListBuilder,
    // 5 the default, 6 a parser.
    switch (method.ordinal()) {
      case 0:
        ret = (byte) 1;
        break;
      case 3:
        ret = new LongListMessage();
        break;
      case 2:
        Object[] arrayOfObject = { "b" };
        String str = "\001\001\000\000\001\001\001\000\001\000\001%";
        ret = newMessageInfo(defaultInstance, str, arrayOfObject);
        break;
      case 4:
        ret = new LongListBuilder();
        break;
      case 5:
        ret = defaultInstance;
        break;
      case 6:
        ret = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        break;
      // Ordinal 1, the memoized-state setter, falls through with any other value and returns null.
      default:
        ret = null;
        break;
    }

    return ret;
  }
}

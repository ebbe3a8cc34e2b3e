/*
 * Protobuf-lite message with one repeated int field, b, driven by the runtime through
 * dynamicMethod; the default instance is created and registered at class load and DefaultBuilder
 * starts from it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Only this class can construct instances; starting b as the empty int list keeps it non-null in
   * the default instance.
   */
  private IntListMessage() {
    this.b = emptyIntList();
  }

  public static final IntListMessage defaultInstance;
  static {
    defaultInstance = new IntListMessage();
    // Registration needs the finished instance, so construction comes first.
    GeneratedMessageLite.registerDefaultInstance(IntListMessage.class, defaultInstance);
  }

  // Looked up by the name "b" from the message info below.
  public Internal.IntList b;

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    Object ret;

    // Ordinals follow MethodToInvoke: 0 reads the memoized initialized state and gets 1, so every
    // instance counts as initialized; 2 builds message info, 3 a new instance, 4 a builder, 5 the
    // default, 6 a parser.
    switch (method.ordinal()) {
      case 0:
        ret = (byte) 1;
        break;
      case 3:
        ret = new IntListMessage();
        break;
      case 2:
        Object[] arrayOfObject = { "b" };
        String str = "\001\001\000\000\001\001\001\000\001\000\001'";
        ret = newMessageInfo(defaultInstance, str, arrayOfObject);
        break;
      case 4:
        ret = new DefaultBuilder();
        break;
      case 5:
        ret = defaultInstance;
        break;
      case 6:
        ret = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        break;
      // Ordinal 1, which would store the memoized state, lands here along with any other value and
      // gets null.
      default:
        ret = null;
        break;
    }

    return ret;
  }
}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * The extendable message that ExtendedMessage2 extends (number 1000). Its own fields are not
 * declared: their field numbers appear nowhere in the tree, so a parsed value keeps them as
 * unknown fields.
 */
public final class ExtendedMessageTarget extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
  public static final ExtendedMessageTarget defaultInstance;
  private byte memoizedInitialized;

  static {
    defaultInstance = new ExtendedMessageTarget();
    GeneratedMessageLite.registerDefaultInstance(ExtendedMessageTarget.class, defaultInstance);
  }

  private ExtendedMessageTarget() {
    memoizedInitialized = 2;
  }

  @Override
  protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedInitialized;
      case 1:
        memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(defaultInstance, "\u0004\u0000", new Object[0]);
      case 3:
        return new ExtendedMessageTarget();
      case 4:
        return new ExtendedMessageTargetBuilder();
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }
}

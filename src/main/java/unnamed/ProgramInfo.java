package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The extendable message that PageSettings extends (number 523554294); the extension registry files
 * it under the same message as AiringExtension. Its own fields are not declared: their field numbers
 * appear nowhere in the tree, so a parsed value keeps them as unknown fields.
 */
public final class ProgramInfo extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
  public static final ProgramInfo defaultInstance;
  private byte memoizedInitialized;

  static {
    defaultInstance = new ProgramInfo();
    GeneratedMessageLite.registerDefaultInstance(ProgramInfo.class, defaultInstance);
  }

  private ProgramInfo() {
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
        return new ProgramInfo();
      case 4:
        return new ProgramInfoBuilder();
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }
}

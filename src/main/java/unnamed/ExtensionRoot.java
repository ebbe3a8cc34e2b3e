package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/** Proto extension root. */
public final class ExtensionRoot extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
  public static final ExtensionRoot DEFAULT_INSTANCE;
  private byte memoizedInitialized;

  static {
    DEFAULT_INSTANCE = new ExtensionRoot();
    GeneratedMessageLite.registerDefaultInstance(ExtensionRoot.class, DEFAULT_INSTANCE);
  }

  private ExtensionRoot() {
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      case 3:
        return new ExtensionRoot();
      case 4:
        return new ExtensionRootBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The extendable message a rich card holds for each of its two extension slots; the converter looks up
 * its extensions. Its own fields are not declared: their field numbers appear nowhere in the tree, so a
 * parsed value keeps all its data as unknown fields (or extensions).
 */
public final class ExtensionProto extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

  public static final ExtensionProto DEFAULT_INSTANCE;
  private static final Parser PARSER;
  private byte memoizedIsInitialized = 2;

  static {
    ExtensionProto extensionProto = new ExtensionProto();
    DEFAULT_INSTANCE = extensionProto;
    GeneratedMessageLite.registerDefaultInstance(ExtensionProto.class, extensionProto);
    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(extensionProto);
  }

  private ExtensionProto() {
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
      case 3:
        return new ExtensionProto();
      case 4:
        return new ExtensionProtoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return PARSER;
      default:
        return null;
    }
  }

  /** Builder of ExtensionProto; starts from DEFAULT_INSTANCE. */
  public static final class ExtensionProtoBuilder extends GeneratedMessageLite.ExtendableBuilder
      implements MessageLiteOrBuilder {
    public ExtensionProtoBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
}

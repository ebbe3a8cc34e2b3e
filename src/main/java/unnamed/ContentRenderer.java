package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An extendable renderer (a browse contents / auth item) whose own field numbers appear nowhere: it
 * has no fields of its own on the wire and carries only its extensions.
 */
public final class ContentRenderer extends ExtendableMessage implements MessageLiteOrBuilder {
  public static final ContentRenderer DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

  static {
    ContentRenderer instance = new ContentRenderer();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ContentRenderer.class, instance);
  }

  private ContentRenderer() {}

  /** Builder of a ContentRenderer (extensions only). */
  public static final class Builder extends GeneratedMessageLite.ExtendableBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
      case 3:
        return new ContentRenderer();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        throw new UnsupportedOperationException();
    }
  }
}

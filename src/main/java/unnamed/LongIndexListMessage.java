package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongIndexListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final LongIndexListMessage DEFAULT_INSTANCE = new LongIndexListMessage();
  public LongList b;
  public LongList c;

  private LongIndexListMessage() {
    this.b = this.emptyLongList();
    this.b = this.emptyLongList();
    this.c = this.emptyLongList();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(LongIndexListMessage.class, LongIndexListMessage.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new LongIndexListMessage();
      case 4:
        return new ItemListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[]{"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0005\u0007\u0002\u0000\u0002\u0000\u0005.\u0007\u0014", objects);
    }
    return null;
  }

}

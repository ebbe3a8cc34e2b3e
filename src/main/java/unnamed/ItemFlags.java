package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemFlags defaultInstance;
  // Field names are looked up through the message info strings below.
  public int b;
  public int e;
  public int f;
  public boolean g;
  public boolean h;
  public boolean i;
  public int j;
  public boolean k;
  public boolean l;
  public boolean m;
  public ProtobufList primaryItems;
  public ProtobufList d;
  static {
    defaultInstance = new ItemFlags();
    registerDefaultInstance(ItemFlags.class, defaultInstance);
  }

  /** defaultInstance under the name some callers read; declared after the static block that sets it. */
  public static final ItemFlags DEFAULT_INSTANCE = defaultInstance;

  @Override
  protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
    switch (m.ordinal()) {
    case 0: return (byte) 1;
    case 1: return null;
    case 2: {
      Object[] objects = new Object[] { "b", "primaryItems", "e", "f", "g", "h", "i", "l", "j", "k", "m", "d" };
      java.lang.String info = "\u0001\u000b\u0000\u0001\u0001\u0013\u000b\u0000\u0002\u0000\u0001\u001a\u0002\u1004\u0000\u0003\u1004\u0001\u0004\u1007\u0003\u0006\u1007\u0006\u0007\u1007\u0007\u000b\u1007\r\r\u1004\t\u0011\u1007\n\u0012\u1007\u000f\u0013\u001a";
      return newMessageInfo(defaultInstance, info, objects);
    }
    case 3: return new ItemFlags();
    case 4: return new ItemFlagsBuilder();
    case 5: return defaultInstance;
    case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }

  private ItemFlags() {
    primaryItems = emptyProtobufList();
    emptyProtobufList();
    d = emptyProtobufList();
    emptyProtobufList();
  }


}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Layout3 extends GeneratedMessageLite<Layout3, LayoutBuilder3> implements MessageLiteOrBuilder {
  public static final Layout3 DEFAULT_INSTANCE = new Layout3();
  
  public Object c;
  public int b = 0;
  public Object e;
  public int d = 0;
  public Object g;
  public int f = 0;

  private Layout3() {
  
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(Layout3.class, Layout3.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new Layout3();
      case 4:
        return new LayoutBuilder3();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[]{"c", "b", "e", "d", "g", "f", LayoutHeader.class, LayoutColumns.class, Marker8.class, EmptyMessage13.class, LayoutBody.class, TitledValue.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0003\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0001\u0004<\u0001\u0005<\u0002\u0006<\u0002", objects);
    }
    return null;
  }

}

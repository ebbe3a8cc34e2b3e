package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Panel2 extends GeneratedMessageLite<Panel2, PanelBuilder2> implements MessageLiteOrBuilder {
  public static final Panel2 DEFAULT_INSTANCE = new Panel2();
  
  public Object c;
  public int b = 0;

  private Panel2() {
  
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(Panel2.class, Panel2.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new Panel2();
      case 4:
        return new PanelBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[]{"c", "b", PanelContent.class, NamedValue2.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0003\u0004\u0002\u0000\u0000\u0000\u0003<\u0000\u0004<\u0000", objects);
    }
    return null;
  }

}

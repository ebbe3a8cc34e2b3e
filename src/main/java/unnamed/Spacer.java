package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Spacer extends GeneratedMessageLite<Spacer, SpacerBuilder> implements MessageLiteOrBuilder {
  public static final Spacer DEFAULT_INSTANCE = new Spacer(0);

  private Spacer() {
  
  }

  public Spacer(int i) {
  
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(Spacer.class, Spacer.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new Spacer(0);
      case 4:
        return new SpacerBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
    }
    return null;
  }

}

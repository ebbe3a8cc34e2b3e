package unnamed;

public final class EmptyMessage extends ProtoParser
    implements MessageOrBuilder {

  public static final EmptyMessage DEFAULT_INSTANCE;

  static {
    EmptyMessage defaultInstance = new EmptyMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    ProtoParser.registerDefaultInstance(EmptyMessage.class, defaultInstance);
  }

  private EmptyMessage() {}


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    return switch (method.ordinal()) {
      case 2 -> newMessageInfo(DEFAULT_INSTANCE,
    "\u0004\u0000",
          null);
      case 3 -> new EmptyMessage(0);
      case 4 -> new EmptyMessageBuilder();
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> ProtoParser.getParserForClass(EmptyMessage.class);
      default -> null;
    };
  }

  public EmptyMessage(int i) {}

}

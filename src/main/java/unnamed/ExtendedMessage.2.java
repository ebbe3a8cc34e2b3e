package unnamed;

public final class ExtendedMessage extends ProtoParser implements MessageOrBuilder {
    public static final ExtendedMessage DEFAULT_INSTANCE;
    public static final ExtensionDescriptor2 extension;
    // Field names are resolved by name through the message info below.
    public int d;
    private int e;
    public String c;

    private ExtendedMessage() {
        c = "";
    }

    static {
        ExtendedMessage item = new ExtendedMessage();
        DEFAULT_INSTANCE = item;
        ProtoParser.registerDefaultInstance(ExtendedMessage.class, item);
        extension = ProtoParser.newSingularGeneratedExtension(Command.defaultInstance, item, item, null, 99968691, FieldType.MESSAGE, ExtendedMessage.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1004\u0001", new Object[]{"e", "c", "d"});
            case 3:
                return new ExtendedMessage();
            case 4:
                return new ExtendedMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoParser.getParserForClass(ExtendedMessage.class);
            default:
                return null;
        }
    }
}

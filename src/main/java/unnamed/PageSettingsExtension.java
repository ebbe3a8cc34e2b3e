package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class PageSettingsExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageSettingsExtension DEFAULT_INSTANCE;
    static {
        PageSettingsExtension defaultInstance = new PageSettingsExtension();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageSettingsExtension.class, defaultInstance);
    }

    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            Command.defaultInstance,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            272487492,
            WireFormat.FieldType.MESSAGE,
            PageSettingsExtension.class);

    // Field name is resolved by name through the message info below.
    public ProtobufList c;

    private PageSettingsExtension() {
        c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke req, Object arg1, Object arg2) {
        switch (req.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                return new PageSettingsExtension();
            case 4:
                return new PageSpanConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objects = new Object[] { "c", unnamed.ActionMessage.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}

package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Attachment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Attachment DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;
    public int b;
    public Object c;

    private Attachment() {
        this.b = 0;
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new Attachment();
        GeneratedMessageLite.registerDefaultInstance(Attachment.class, Attachment.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object o, final Object o2) {
        byte b = 1;
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                return newMessageInfo(Attachment.DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\uf6b2\u2817\uf492\u4933\u0002\0\0\u0002\uf6b2\u2817\u043c\0\uf492\u4933\u043c\0", new Object[] { "c", "b", Cursor2.class, Command.class });
            }
            case 3: {
                return new Attachment();
            }
            case 4: {
                return new AttachmentBuilder();
            }
            case 5: {
                return Attachment.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}

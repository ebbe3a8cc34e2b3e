package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Link extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Link DEFAULT_INSTANCE;
    public Object c;
    private byte memoizedIsInitialized;
    public int b;

    static {
        DEFAULT_INSTANCE = new Link();
        GeneratedMessageLite.registerDefaultInstance(Link.class, Link.DEFAULT_INSTANCE);
    }

    private Link() {
        this.b = 0;
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new Link();
            }
            case 4: {
                return new LinkBuilder();
            }
            case 2: {
                final Object[] array = {"c", "b", Item4.class, Session3.class};
                final String s = "\u0001\u0002\u0001\0\ufc73\u38a8\ueb8c\u39ef\u0002\0\0\u0002\ufc73\u38a8\u043c\0\ueb8c\u39ef\u043c\0";
                return GeneratedMessageLite.newMessageInfo(Link.DEFAULT_INSTANCE, s, array);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte state;
                if (arg0 == null) {
                    state = 0;
                }
                else {
                    final byte initialized = 1;
                    state = initialized;
                }
                this.memoizedIsInitialized = state;
                return null;
            }
            case 5: {
                return Link.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}

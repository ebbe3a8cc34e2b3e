package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Listing extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Listing DEFAULT_INSTANCE;
    private int b;
    private ChildMessage c;
    private ChildMessage d;
    private ChildMessage e;
    private ChildMessage f;
    private Command g;
    private byte memoizedIsInitialized = 2;

    static {
        Listing listing = new Listing();
        DEFAULT_INSTANCE = listing;
        GeneratedMessageLite.registerDefaultInstance(Listing.class, listing);
    }

    private Listing() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
            {
                Object[] objects = {"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0006\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005", objects);
            }
            case 3:
                return new Listing();
            case 4:
                return new ListingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

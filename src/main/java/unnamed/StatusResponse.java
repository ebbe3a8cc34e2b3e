package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class StatusResponse extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final StatusResponse defaultInstance;
    public Status$StatusProto b;
    private int c;
    private byte memoizedIsInitialized;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        byte memoizedIsInitialized = 0;
        switch (methodToInvoke.ordinal()) {
            default:
                return null;
            case 2: {
                return newMessageInfo(StatusResponse.defaultInstance, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0000", new Object[] { "c", "b" });
            }
            case 3: {
                return new StatusResponse();
            }
            case 4: {
                return new StatusResponseBuilder();
            }
            case 5: {
                return StatusResponse.defaultInstance;
            }
            case 6: {
                return new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
        }
    }

    private StatusResponse() {
        this.memoizedIsInitialized = 2;
    }

    static {
        registerDefaultInstance(StatusResponse.class, defaultInstance = new StatusResponse());
    }
}

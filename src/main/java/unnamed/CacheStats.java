package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheStats defaultInstance;

    static {
        CacheStats cacheStats = new CacheStats(0);
        defaultInstance = cacheStats;
        GeneratedMessageLite.registerDefaultInstance(CacheStats.class, cacheStats);
    }

    public int e;
    public long c;
    public int b;
    public long d;
    public int f;

    private CacheStats() {
    }

    public CacheStats(int unused) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object extraArg) {
        Object[] objects;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new CacheStatsBuilder();
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                }
                return defaultInstance;
            }
            return new CacheStats(0);
        }
        objects = new Object[]{"b", "c", "d", "e", "f"};
        return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0003\u0006\u0004\0\0\0\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1004\u0004\u0006\u1004\u0005", objects);
    }
}

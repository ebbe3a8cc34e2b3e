package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.TimeRangeBuilder2;

public final class TimeRangeOuterClass$TimeRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimeRangeOuterClass$TimeRange defaultInstance;
    public int b;
    public long c;
    public long d;
    public int e;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Field names in the order the message info string refers to them
                Object[] fields = new Object[]{"b", "c", "d", "e"};
                result = GeneratedMessageLite.newMessageInfo(TimeRangeOuterClass$TimeRange.defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1004\u0002", fields);
                break;
            }
            case 3: {
                result = new TimeRangeOuterClass$TimeRange(0);
                break;
            }
            case 4: {
                result = new TimeRangeBuilder2();
                break;
            }
            case 5: {
                result = TimeRangeOuterClass$TimeRange.defaultInstance;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            }
            default: {
                break;
            }
        }

        return result;
    }

    static {
        defaultInstance = new TimeRangeOuterClass$TimeRange(0);
    }

    private TimeRangeOuterClass$TimeRange() {}

    public TimeRangeOuterClass$TimeRange(int unused) {}

    public static TimeRangeOuterClass$TimeRange getDefaultInstance() {
        return TimeRangeOuterClass$TimeRange.defaultInstance;
    }

    public static TimeRangeOuterClass$TimeRange parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(TimeRangeOuterClass$TimeRange.defaultInstance, buffer, registry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TimeRangeOuterClass$TimeRange.class, TimeRangeOuterClass$TimeRange.defaultInstance);
    }
}

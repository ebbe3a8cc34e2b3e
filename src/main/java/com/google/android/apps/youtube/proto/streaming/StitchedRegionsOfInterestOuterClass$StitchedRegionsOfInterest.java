package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.StitchedRegionsOfInterestBuilder;

public final class StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest defaultInstance;

    static {
        StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest stitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest = new StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest();
        defaultInstance = stitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest;
        GeneratedMessageLite.registerDefaultInstance(StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest.class, stitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest);
    }

    private StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extraArgument) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Parser is created lazily with double-checked locking.
                            Parser currentParser = StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest.parser;
                            if (currentParser == null) {
                                synchronized (StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest.class) {
                                    Parser lockedParser = StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest.parser;
                                    if (lockedParser == null) {
                                        lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                                        StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest.parser = lockedParser;
                                    }
                                    return lockedParser;
                                }
                            }
                            return currentParser;
                        }
                        return defaultInstance;
                    }
                    return new StitchedRegionsOfInterestBuilder();
                }
                return new StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest();
            }
            return newMessageInfo(defaultInstance, "\u0004\0", null);
        }
        return (byte) 1;
    }
}

package com.google.android.apps.youtube.proto.streaming;

import unnamed.DefaultProtoParser;
import unnamed.ProtoMessageBase;
import unnamed.ProtoMessageInterface;
import unnamed.ProtoMethod;
import com.google.protobuf.Parser;
import unnamed.StitchedRegionsOfInterestBuilder;

public final class StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest extends ProtoMessageBase implements ProtoMessageInterface {
    private static volatile Parser parser;
    public static final StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest defaultInstance;

    static {
        StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest stitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest = new StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest();
        defaultInstance = stitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest;
        ProtoMessageBase.registerDefaultInstance(StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest.class, stitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest);
    }

    private StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(ProtoMethod method, Object argument, Object extraArgument) {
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
                                        lockedParser = new DefaultProtoParser(defaultInstance);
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

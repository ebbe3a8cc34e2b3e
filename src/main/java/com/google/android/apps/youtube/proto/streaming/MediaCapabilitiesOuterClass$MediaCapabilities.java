package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.CapabilityEntry;
import unnamed.MediaCapabilitiesBuilder;
import unnamed.MediaCapabilityEntryBuilder;
import unnamed.bdhq;
import unnamed.bdhr;
import unnamed.bdid;
import unnamed.bdiw;

public final class MediaCapabilitiesOuterClass$MediaCapabilities extends bdhr implements bdiw {
    public static final MediaCapabilitiesOuterClass$MediaCapabilities defaultInstance;
    public int b;
    public int e;
    public bdid c = emptyProtobufList();
    public bdid d = emptyProtobufList();

    static {
        MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilitiesOuterClass$MediaCapabilities = new MediaCapabilitiesOuterClass$MediaCapabilities();
        defaultInstance = mediaCapabilitiesOuterClass$MediaCapabilities;
        bdhr.registerDefaultInstance(MediaCapabilitiesOuterClass$MediaCapabilities.class, mediaCapabilitiesOuterClass$MediaCapabilities);
    }

    private MediaCapabilitiesOuterClass$MediaCapabilities() {
        emptyIntList();
    }

    public static MediaCapabilitiesOuterClass$MediaCapabilities getDefaultInstance() {
        return defaultInstance;
    }

    public static MediaCapabilitiesOuterClass$MediaCapabilities parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        return (MediaCapabilitiesOuterClass$MediaCapabilities) bdhr.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(bdhq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                Object[] objArr = {"b", "c", MediaCapabilityEntryBuilder.class, "d", CapabilityEntry.class, "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0005\u1004\u0001", objArr);
            case 3:
                return new MediaCapabilitiesOuterClass$MediaCapabilities();
            case 4:
                return new MediaCapabilitiesBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return bdhr.getParserForClass(MediaCapabilitiesOuterClass$MediaCapabilities.class);
            default:
                return null;
        }
    }
}

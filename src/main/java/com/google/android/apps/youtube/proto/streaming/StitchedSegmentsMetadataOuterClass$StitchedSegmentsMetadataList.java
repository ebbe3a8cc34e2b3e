package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.StitchedSegmentsMetadataListBuilder;
import unnamed.StitchedSegmentsMetadataOrBuilder;
import unnamed.TrackType;
import unnamed.TrackTypeChecker;
import com.google.protobuf.AbstractMessageLite;

public final class StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int MEDIA_HEADER_ID_FIELD_NUMBER = 3;
    public static final int METADATA_FIELD_NUMBER = 1;
    public static final int TRACK_TYPE_FIELD_NUMBER = 2;
    public static final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList DEFAULT_INSTANCE;
    private int bitField0_;
    private int mediaHeaderId_;
    private ProtobufList metadata_;
    private int trackType_;

    static {
        DEFAULT_INSTANCE = new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList();
    }

    private StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList() {
        super();
        this.metadata_ = GeneratedMessageLite.emptyProtobufList();
        this.trackType_ = 1;
    }

    private void addAllMetadata(Iterable values) {
        this.ensureMetadataIsMutable();
        AbstractMessageLite.addAll(values, this.metadata_);
    }

    private void addMetadata(int index, StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata metadata) {
        metadata.getClass();
        this.ensureMetadataIsMutable();
        this.metadata_.add(index, metadata);
    }

    private void addMetadata(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata metadata) {
        metadata.getClass();
        this.ensureMetadataIsMutable();
        this.metadata_.add(metadata);
    }

    private void clearMediaHeaderId() {
        this.bitField0_ &= -3;
        this.mediaHeaderId_ = 0;
    }

    private void clearMetadata() {
        this.metadata_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearTrackType() {
        this.bitField0_ &= -2;
        this.trackType_ = 1;
    }

    private void ensureMetadataIsMutable() {
        ProtobufList metadata = this.metadata_;
        if(!metadata.isModifiable()) {
            this.metadata_ = GeneratedMessageLite.mutableCopy(metadata);
        }
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList getDefaultInstance() {
        return StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE;
    }

    public static StitchedSegmentsMetadataListBuilder newBuilder() {
        return (StitchedSegmentsMetadataListBuilder)StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE.createBuilder();
    }

    public static StitchedSegmentsMetadataListBuilder newBuilder(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList prototype) {
        return (StitchedSegmentsMetadataListBuilder)StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, stream);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, stream, registry);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, data);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, data, registry);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, input);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, input, registry);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, stream);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, stream, registry);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, buffer);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, buffer, registry);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, bytes);
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, bytes, registry);
    }

    public static Parser parser() {
        return StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE.getParserForType();
    }

    private void removeMetadata(int index) {
        this.ensureMetadataIsMutable();
        this.metadata_.remove(index);
    }

    private void setMediaHeaderId(int mediaHeaderId) {
        this.bitField0_ |= 2;
        this.mediaHeaderId_ = mediaHeaderId;
    }

    private void setMetadata(int index, StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata metadata) {
        metadata.getClass();
        this.ensureMetadataIsMutable();
        this.metadata_.set(index, metadata);
    }

    private void setTrackType(TrackType trackType) {
        this.trackType_ = trackType.value;
        this.bitField0_ |= 1;
    }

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
                // Field names, element types and enum verifiers in the order the message info string refers to them
                Object[] fields = new Object[]{"bitField0_", "metadata_", StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.class, "trackType_", TrackTypeChecker.instance, "mediaHeaderId_"};
                result = GeneratedMessageLite.newMessageInfo(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001b\u0002\u180c\0\u0003\u100b\u0001", fields);
                break;
            }
            case 3: {
                result = new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList();
                break;
            }
            case 4: {
                result = new StitchedSegmentsMetadataListBuilder();
                break;
            }
            case 5: {
                result = StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE);
                break;
            }
            default: {
                break;
            }
        }

        return result;
    }

    public int getMediaHeaderId() {
        return this.mediaHeaderId_;
    }

    public StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata getMetadata(int index) {
        return (StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata)this.metadata_.get(index);
    }

    public int getMetadataCount() {
        return this.metadata_.size();
    }

    public List getMetadataList() {
        return this.metadata_;
    }

    public StitchedSegmentsMetadataOrBuilder getMetadataOrBuilder(int index) {
        return (StitchedSegmentsMetadataOrBuilder)this.metadata_.get(index);
    }

    public List getMetadataOrBuilderList() {
        return this.metadata_;
    }

    public TrackType getTrackType() {
        TrackType trackType;
        switch(this.trackType_) {
            case 1: {
                trackType = TrackType.TRACK_TYPE_AUDIO;
                break;
            }
            case 2: {
                trackType = TrackType.TRACK_TYPE_VIDEO;
                break;
            }
            case 4: {
                trackType = TrackType.TRACK_TYPE_TEXT;
                break;
            }
            default: {
                trackType = null;
                break;
            }
        }

        // Unknown values fall back to audio
        if(trackType == null) {
            trackType = TrackType.TRACK_TYPE_AUDIO;
        }

        return trackType;
    }

    public boolean hasMediaHeaderId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTrackType() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.class, StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE);
    }
}

package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.BlocksMethodExecutionInfo;
import unnamed.CameraMetadata;
import unnamed.CounterValue;
import unnamed.EffectMetadata;
import unnamed.ElementsErrorMetadata;
import unnamed.ErrorMetaDataBuilder;
import unnamed.FieldlessMessage;
import unnamed.HatsMetadata;
import unnamed.MediaEngineMetadata;
import unnamed.ReelPlaybackError;
import unnamed.StackTrace;

/**
 * The error metadata message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 * The fields below are plain Java fields (not on the wire: numbers unknown), the ones its writers set.
 * Presence bits in bitField0 as ClientErrorLoggable sets them: category 1, type 16, csn 32,
 * blocksMethodExecutionInfo 128, elementsErrorMetadata 256, mediaEngineMetadata 512, cameraMetadata 1024,
 * stackTrace 8 (as ClientErrorFactory sets it), appVersion 4096, hatsMetadata 8192, reelPlaybackError 16384, effectMetadata 65536, pageSystemError 131072.
 */
public final class ClientErrorOuterClass$ErrorMetaData extends FieldlessMessage {
    public static final ClientErrorOuterClass$ErrorMetaData DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public int category;
    /** Not on the wire: number unknown. */
    public int type;
    /** Not on the wire: number unknown. */
    public String csn = "";
    /** Not on the wire: number unknown. */
    public ProtobufList details = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public BlocksMethodExecutionInfo blocksMethodExecutionInfo;
    /** Not on the wire: number unknown. */
    public ElementsErrorMetadata elementsErrorMetadata;
    /** Not on the wire: number unknown. */
    public MediaEngineMetadata mediaEngineMetadata;
    /** Not on the wire: number unknown. */
    public CameraMetadata cameraMetadata;
    /** Not on the wire: number unknown. */
    public int appVersion;
    /** Not on the wire: number unknown. */
    public HatsMetadata hatsMetadata;
    /** Not on the wire: number unknown. */
    public ReelPlaybackError reelPlaybackError;
    /** Not on the wire: number unknown. */
    public EffectMetadata effectMetadata;
    /** Not on the wire: number unknown. */
    public CounterValue pageSystemError;
    /** Not on the wire: number unknown. The short stack trace ClientErrorFactory sets. */
    public StackTrace stackTrace;

    static {
        final ClientErrorOuterClass$ErrorMetaData defaultInstance = new ClientErrorOuterClass$ErrorMetaData();
        registerDefaultInstance(ClientErrorOuterClass$ErrorMetaData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientErrorOuterClass$ErrorMetaData() {
    }

    public static ClientErrorOuterClass$ErrorMetaData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$ErrorMetaData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$ErrorMetaData newInstance() {
        return new ClientErrorOuterClass$ErrorMetaData();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ErrorMetaDataBuilder();
    }
}

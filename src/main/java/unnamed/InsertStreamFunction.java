/*
 * Appends a progress entry for the stream described by span to its streams record and commits the
 * result. apply starts from the existing record when the Optional holds one. Otherwise it starts
 * from a new record keyed the same way EncodeStreamKeyFunction keys the span's video id. It then
 * fills a StreamProgressProto from span's size and format proto, adds it to the record's d list,
 * and writes the record through an editor from store.entityStore. It returns TRUE once the commit
 * finishes and FALSE when a RuntimeException escapes the write, which is logged; failures while
 * building the record propagate instead.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.net.URLEncoder;
import j$.util.Optional;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class InsertStreamFunction implements Function {
    public final OfflineStoreImpl store;
    public final MediaSpan span;

    public InsertStreamFunction(OfflineStoreImpl getStore, MediaSpan span) {
        this.store = getStore;
        this.span = span;
    }

    @Override
    public final Object apply(Object optionalRawRecord) {
        StreamsRecordBuilder builder;
        Optional record = (Optional) optionalRawRecord;
        if (record.isPresent()) {
            // Building from the existing proto keeps its key and earlier entries; the new entry is
            // appended even when an entry with the same h is already there.
            GeneratedMessageLite components = ((StreamsRecord) record.get()).proto;
            builder = new StreamsRecordBuilder((StreamsRecordProtoBuilder) components.toBuilder());
        } else {
            // No record yet: create one keyed by the encoded entity key of the stream's video.
            String videoId = ((StreamMediaSpan) this.span).formatStreamModel.videoId;
            // A null video id is encoded as an empty string rather than failing, whereas
            // EncodeStreamKeyFunction throws on null.
            String entityId = videoId == null ? "" : videoId;
            int platform = ClientPlatform.id;
            ByteString param = ByteString.copyFromUtf8(entityId);
            param.getClass();
            EntityKeyProtoBuilder keyBuilder = (EntityKeyProtoBuilder) EntityKeyProto.DEFAULT_INSTANCE.createBuilder();
            keyBuilder.copyOnWrite();
            EntityKeyProto signatureObj = (EntityKeyProto) keyBuilder.instance;
            signatureObj.d = 1;
            signatureObj.b |= 2;
            keyBuilder.copyOnWrite();
            EntityKeyProto clientVersionObj = (EntityKeyProto) keyBuilder.instance;
            clientVersionObj.b |= 1;
            clientVersionObj.c = 198L;
            keyBuilder.copyOnWrite();
            EntityKeyProto param2Obj = (EntityKeyProto) keyBuilder.instance;
            param2Obj.b |= 8;
            param2Obj.f = param;
            String key = URLEncoder.encode(Base64.encodeToString(EntityKeySerializer.serialize((EntityKeyProto) keyBuilder.build()), 10),
                    StandardCharsets.UTF_8);
            key.getClass();
            // This throw sits outside the try below, so an empty key reaches the caller as an
            // exception rather than a FALSE result.
            if (key.isEmpty()) {
                throw new IllegalStateException("key cannot be empty");
            }
            StreamsRecordProtoBuilder recordProtoBuilder = (StreamsRecordProtoBuilder) StreamsRecordProto.DEFAULT_INSTANCE.createBuilder();
            recordProtoBuilder.copyOnWrite();
            StreamsRecordProto keyObj = (StreamsRecordProto) recordProtoBuilder.instance;
            keyObj.b |= 1;
            keyObj.c = key;
            builder = new StreamsRecordBuilder(recordProtoBuilder);
        }
        // Every field write below is preceded by copyOnWrite, so it lands on the builder's own
        // instance and never on the default instance.
        StreamProgressProtoBuilder streamsProgressBuilder = (StreamProgressProtoBuilder) StreamProgressProto.DEFAULT_INSTANCE.createBuilder();
        StreamMediaSpan mediaSpan = (StreamMediaSpan) this.span;
        FormatStreamModel streamModel = mediaSpan.formatStreamModel;
        FormatStreamProto innertubeFormat = streamModel.proto;
        // The whole format proto is stored as bytes in field g, with presence bit 16.
        ByteString byteStrFormat = innertubeFormat.toByteString();
        streamsProgressBuilder.copyOnWrite();
        StreamProgressProto byteStrFormatObj = (StreamProgressProto) streamsProgressBuilder.instance;
        byteStrFormatObj.b |= 16;
        byteStrFormatObj.g = byteStrFormat;
        long size = mediaSpan.size;
        streamsProgressBuilder.copyOnWrite();
        StreamProgressProto streamProgressObj = (StreamProgressProto) streamsProgressBuilder.instance;
        streamProgressObj.b |= 1;
        streamProgressObj.c = size;
        long durationSec = innertubeFormat.q;
        streamsProgressBuilder.copyOnWrite();
        StreamProgressProto durationBytestrObj = (StreamProgressProto) streamsProgressBuilder.instance;
        durationBytestrObj.b |= 2;
        durationBytestrObj.d = durationSec;
        // loadState is 4 for other stream types, 2 for formats whose g string starts with "audio",
        // and 3 otherwise; field e stores it minus one, so an audio format stores 1.
        int loadState = streamModel.isOtherStreamType() ? 4 : innertubeFormat.g.startsWith("audio") ? 2 : 3;
        streamsProgressBuilder.copyOnWrite();
        StreamProgressProto loadStreamProgressObj = (StreamProgressProto) streamsProgressBuilder.instance;
        loadStreamProgressObj.e = loadState - 1;
        loadStreamProgressObj.b |= 4;
        // The entry counts as complete (stored f = 2) when size has reached the format's q value,
        // which is also stored in d; for example, size 500 with q 1000 stores f = 1.
        // UpdateStreamProgressFunction later sets f to 2 once a larger size reaches d.
        int verificationState = size >= innertubeFormat.q ? 3 : 2;

        streamsProgressBuilder.copyOnWrite();
        StreamProgressProto verifyStreamProgressObj = (StreamProgressProto) streamsProgressBuilder.instance;
        verifyStreamProgressObj.f = verificationState - 1;
        verifyStreamProgressObj.b |= 8;
        // Field h gets the format's e value; DeleteStreamFunction and UpdateStreamProgressFunction
        // find entries by comparing h to their formatType.
        int width = innertubeFormat.e;
        streamsProgressBuilder.copyOnWrite();
        StreamProgressProto widthStreamProgressObj = (StreamProgressProto) streamsProgressBuilder.instance;
        widthStreamProgressObj.b |= 32;
        widthStreamProgressObj.h = width;
        long lastModified = innertubeFormat.o;
        streamsProgressBuilder.copyOnWrite();
        StreamProgressProto lastModifiedStreamProgressObj = (StreamProgressProto) streamsProgressBuilder.instance;
        lastModifiedStreamProgressObj.b |= 128;
        lastModifiedStreamProgressObj.j = lastModified;
        String lastModifiedFreshness = innertubeFormat.r;
        streamsProgressBuilder.copyOnWrite();
        StreamProgressProto lastModifiedFreshnessStreamProgressObj = (StreamProgressProto) streamsProgressBuilder.instance;
        // A null r value throws NullPointerException here, outside the try, before the entry is
        // built.
        lastModifiedFreshness.getClass();
        lastModifiedFreshnessStreamProgressObj.b |= 64;
        lastModifiedFreshnessStreamProgressObj.i = lastModifiedFreshness;
        StreamProgressProto streamProgressObj2 = (StreamProgressProto) streamsProgressBuilder.build();
        StreamsRecordProtoBuilder recordBuilderFluent = builder.builder;
        recordBuilderFluent.copyOnWrite();
        StreamsRecordProto recordBuilderObj = (StreamsRecordProto) recordBuilderFluent.instance;
        streamProgressObj2.getClass();
        ProtobufList streams = recordBuilderObj.d;
        // When d is not modifiable it is replaced by a mutable copy first, so the add never writes
        // into an immutable list.
        if (!streams.isModifiable()) recordBuilderObj.d = GeneratedMessageLite.mutableCopy(streams);
        recordBuilderObj.d.add(streamProgressObj2);
        try {
            EntityStoreEditor editor = this.store.entityStore.edit();
            editor.put(new StreamsRecord((StreamsRecordProto) recordBuilderFluent.build()));
            bvjr completable = editor.commit();
            bvnr observer = new bvnr();
            // Subscribes to the commit and blocks until it completes.
            try {
                bvlt hook = ErrorReporter6.v;
                completable.b(observer);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);

                // Wrapping the failure in this RuntimeException lets the catch below log it and
                // return FALSE.
                NullPointerException s = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                s.initCause(t);
                throw s;
            }
            observer.b();
        } catch (RuntimeException e) {
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Issue with insertStream in entityStore", "com/google/android/libraries/youtube/offline/client/EntitiesBasedStreamStore", "insertStreamFunction", '\u0081', "EntitiesBasedStreamStore.java", e);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}

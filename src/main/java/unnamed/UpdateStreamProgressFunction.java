/*
 * Raises the stored byte count for a stream format in a streams record and writes the record back.
 * apply copies the record's stream-progress entries into a new list. It replaces every entry whose
 * h equals formatType and whose c is below size. It then rebuilds d from that list in the original
 * order and commits through an editor from store.entityStore. It returns TRUE only after a
 * committed change. An absent record, no entry to change, or a RuntimeException during the write
 * (which is logged) all give FALSE.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;
import com.google.protobuf.Internal.ProtobufList;

public final class UpdateStreamProgressFunction implements Function {
    public final OfflineStoreImpl store;
    public final int formatType;
    public final long size;

    public UpdateStreamProgressFunction(OfflineStoreImpl store, int formatType, long size) {
        this.store = store;
        this.formatType = formatType;
        this.size = size;
    }

    @Override
    public final Object apply(Object obj) {
        Optional optionalRawRecord = (Optional) obj;
        if (!optionalRawRecord.isPresent()) {
            return Boolean.FALSE;
        } else {
            StreamsRecord record = (StreamsRecord) optionalRawRecord.get();
            List updatedStreamsProgress = new ArrayList();
            boolean updatedStreamProgress = false;

            for (Object element : record.getStreamsProgress()) {
                StreamProgressProto streamProgressObj = (StreamProgressProto) element;
                // Every matching entry is updated, not just the first, and c only grows: with c =
                // 300, a size of 200 leaves the entry as it is, while 400 replaces it.
                if (streamProgressObj.h == this.formatType && this.size > streamProgressObj.c) {
                    StreamProgressProtoBuilder streamProgressObjBuilder = (StreamProgressProtoBuilder) streamProgressObj.toBuilder();
                    streamProgressObjBuilder.copyOnWrite();
                    StreamProgressProto builderObj = (StreamProgressProto) streamProgressObjBuilder.instance;
                    builderObj.b |= 1;
                    builderObj.c = this.size;
                    // Once size reaches the entry's d, f is set to 2, the value
                    // InsertStreamFunction stores for a complete stream; below d, f keeps its old
                    // value.
                    if (this.size >= streamProgressObj.d) {
                        streamProgressObjBuilder.copyOnWrite();
                        StreamProgressProto verificationStateObj = (StreamProgressProto) streamProgressObjBuilder.instance;
                        verificationStateObj.f = 2;
                        verificationStateObj.b |= 8;
                    }

                    updatedStreamsProgress.add((StreamProgressProto) streamProgressObjBuilder.build());
                    updatedStreamProgress = true;
                } else {
                    // Unchanged entries are kept as they are, so the rebuilt list has the same
                    // length and order as before.
                    updatedStreamsProgress.add(streamProgressObj);
                }
            }

            if (updatedStreamProgress) {
                try {
                    EntityStoreEditor editor = this.store.entityStore.edit();
                    StreamsRecordBuilder recordBuilder = new StreamsRecordBuilder((StreamsRecordProtoBuilder) record.proto.toBuilder());
                    recordBuilder.builder.copyOnWrite();
                    ((StreamsRecordProto) recordBuilder.builder.instance).d = StreamsRecordProto.emptyProtobufList();

                    if (!updatedStreamsProgress.isEmpty()) {
                        for (StreamProgressProto streamObj : (List<StreamProgressProto>) updatedStreamsProgress) {
                            StreamsRecordProtoBuilder recordBuilderFluent = recordBuilder.builder;
                            recordBuilderFluent.copyOnWrite();
                            StreamsRecordProto recordBuilderObj = (StreamsRecordProto) recordBuilderFluent.instance;
                            streamObj.getClass();
                            ProtobufList streams = recordBuilderObj.d;
                            // The fresh list from emptyProtobufList is unmodifiable in protobuf
                            // lite, so the first add swaps in a mutable copy.
                            if (!streams.isModifiable()) recordBuilderObj.d = GeneratedMessageLite.mutableCopy(streams);
                            recordBuilderObj.d.add(streamObj);
                        }
                    }

                    editor.put(new StreamsRecord((StreamsRecordProto) recordBuilder.builder.build()));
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

                        // As a RuntimeException, this wrapper is caught below, logged, and turned
                        // into FALSE.
                        NullPointerException s = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        s.initCause(t);
                        throw s;
                    }
                    observer.b();
                    return Boolean.TRUE;

                } catch (RuntimeException e) {
                    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Issue with updateStream in entityStore", "com/google/android/libraries/youtube/offline/client/EntitiesBasedStreamStore", "updateStreamProgressFunction", '\u00c5', "EntitiesBasedStreamStore.java", e);
                    return Boolean.FALSE;
                }
            }

            // Nothing changed, so the store is not written.
            return Boolean.FALSE;
        }
    }
}

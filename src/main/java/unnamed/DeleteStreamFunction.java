/*
 * Removes one stream entry from a stored streams record and writes the record back. apply takes an
 * Optional record and finds the first entry in its stream-progress list whose field h equals
 * formatType. It rebuilds the record's d list without that entry, puts the new record through an
 * editor from store.entityStore and commits it. It returns TRUE when there is no record, when no
 * entry matches, or when the commit finishes. It returns FALSE only when a RuntimeException
 * escapes the edit and commit, and it logs that exception.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;
import com.google.protobuf.Internal.ProtobufList;

public final class DeleteStreamFunction implements Function {
    public final OfflineStoreImpl store;
    public final int formatType;

    public DeleteStreamFunction(OfflineStoreImpl getStore, int formatType) {
        this.store = getStore;
        this.formatType = formatType;
    }

    @Override
    public final Object apply(Object optionalRawRecord) {
        Optional oldRecord = (Optional) optionalRawRecord;
        if (oldRecord.isPresent()) {
            StreamsRecord record = (StreamsRecord) oldRecord.get();
            List streamsProgress = record.getStreamsProgress();
            Iterator streamsIterator = streamsProgress.iterator();

            // Only the first stream with a matching format is removed.
            while (streamsIterator.hasNext()) {
                StreamProgressProto stream = (StreamProgressProto) streamsIterator.next();
                // The match is on field h, which InsertStreamFunction fills from the format
                // proto's e field; entries with other h values stay untouched.
                if (stream.h == this.formatType) {
                    try {
                        EntityStoreEditor editor = this.store.entityStore.edit();
                        StreamsRecordBuilder recordBuilder = new StreamsRecordBuilder((StreamsRecordProtoBuilder) record.proto.toBuilder());
                        // The removal below works by equality with this entry, so any other entry
                        // equal to it in every field is dropped too, while entries that only share
                        // h survive.
                        Set streamSet = new LinkedHashSet(Arrays.asList(stream));

                        StreamsRecordProtoBuilder recordBuilderFluent = recordBuilder.builder;
                        // This view wraps the old list object; the next steps assign a fresh empty
                        // list to d rather than clearing it, so the loop still sees every old
                        // entry.
                        List streams = DesugarCollections.unmodifiableList(((StreamsRecordProto) recordBuilderFluent.instance).d);
                        recordBuilderFluent.copyOnWrite();
                        ((StreamsRecordProto) recordBuilderFluent.instance).d = StreamsRecordProto.emptyProtobufList();
                        Iterator streamsIter2 = streams.iterator();

                        while (streamsIter2.hasNext()) {
                            StreamProgressProto streamsIter2Obj = (StreamProgressProto) streamsIter2.next();
                            if (!streamSet.contains(streamsIter2Obj)) {
                                recordBuilderFluent.copyOnWrite();
                                StreamsRecordProto recordBuilderObj = (StreamsRecordProto) recordBuilderFluent.instance;
                                streamsIter2Obj.getClass();
                                ProtobufList streams2 = recordBuilderObj.d;
                                // The fresh list from emptyProtobufList is unmodifiable in
                                // protobuf lite, so the first add swaps in a mutable copy before
                                // appending.
                                if (!streams2.isModifiable()) recordBuilderObj.d = GeneratedMessageLite.mutableCopy(streams2);
                                recordBuilderObj.d.add(streamsIter2Obj);
                            }
                        }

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

                            // The wrapper is a RuntimeException, so the outer catch logs it and
                            // the method returns FALSE instead of propagating the original
                            // Throwable.
                            NullPointerException s = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            s.initCause(t);
                            throw s;
                        }
                        observer.b();
                    } catch (RuntimeException e) {
                        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Issue with deleteStream in entityStore", "com/google/android/libraries/youtube/offline/client/EntitiesBasedStreamStore", "deleteStreamFunction", '\u01ab', "EntitiesBasedStreamStore.java", e);
                        return Boolean.FALSE;
                    }
                    // Stops after the first match, so later entries with the same h that are not
                    // equal to it are kept.
                    break;
                }
            }
        }

        return Boolean.TRUE;
    }
}

/*
 * Loads a video entity's metadata, lets the caller edit it and writes the edited metadata back.
 * The entity token is turned into a lookup key of entity type 208, and the record is fetched and
 * read through a blocking observer. The consumer then edits a builder wrapper. The result is
 * stored under a key rebuilt in the same way, and the store is committed before the commit result
 * is read.
 */
package unnamed;


import android.util.Base64;

import j$.net.URLDecoder;
import j$.net.URLEncoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class VideoEntityFetcher {
    public VideoEntityFetcher() {
    }

    /**
     * Despite its name, errorHandler receives the EntityMetadataEditor and does the editing;
     * whatever it leaves in the editor's builder is what gets stored.
     */
    public static void fetchVideoEntity(EntityStoreQueries entityService, String entityToken, Consumer errorHandler) {
        int marker = EntityTokens.marker;
        ByteString data;
        try {
            // URL-decodes the token as UTF-8, Base64-decodes it with flag 8 (URL_SAFE) and parses
            // an EntityRecord; if any step fails the key bytes are empty, and the fetch still runs
            // with an empty key.
            byte[] decoded = Base64.decode(URLDecoder.decode(entityToken, StandardCharsets.UTF_8), 8);
            data = ((EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(decoded)).keyBytes;
        } catch (Exception e) {
            data = ByteString.EMPTY;
        }
        Charset charset = StandardCharsets.UTF_8;
        int size = data.size();
        String empty = "";
        ByteString value = ByteString.copyFromUtf8(size == 0 ? "" : data.toString(charset));
        value.getClass();
        EntityRecordBuilder builder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.newBuilderForType();
        // The lookup record holds invalidation state 1, entity type 208 and the key bytes. It is
        // serialized and Base64-encoded with flag 10 (URL_SAFE plus NO_WRAP) before URL encoding.
        builder.setCacheInvalidationState(1);
        builder.setEntityType(208L);
        builder.setKeyBytes(value);
        bvkf request = entityService.fetch(URLEncoder.encode(Base64.encodeToString(((EntityRecord) builder.build()).toByteArray(), 10),
                StandardCharsets.UTF_8));
        BlockingObserver observer = new BlockingObserver();
        SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;

        // A NullPointerException passes through unchanged, and throwIfFatal rethrows fatal errors;
        // any other failure during subscription becomes the cause of a new NullPointerException.
        try {
            request.i(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }

        GeneratedMessageLite metadata = ((EntityResponse) observer.blockingGet()).metadata;
        EntityMetadataEditor entityMetadataEditor = new EntityMetadataEditor((EntityMetadataBuilder) metadata.toBuilder());
        errorHandler.accept(entityMetadataEditor);
        EntityChannel entityStore = entityService.getEntityChannel();
        ByteString data2;
        try {
            // Repeats the decoding above, so for the same token storeKey equals the key used for
            // the fetch.
            byte[] decoded = Base64.decode(URLDecoder.decode(entityToken, StandardCharsets.UTF_8), 8);
            data2 = ((EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(decoded)).keyBytes;
        } catch (Exception e) {
            data2 = ByteString.EMPTY;
        }
        Charset charset2 = StandardCharsets.UTF_8;
        ByteString entityKey = ByteString.copyFromUtf8(data2.size() != 0 ? data2.toString(charset2) : empty);
        entityKey.getClass();

        EntityRecordBuilder builder2 = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.newBuilderForType();
        builder2.setCacheInvalidationState(1);
        builder2.setEntityType(208L);
        builder2.setKeyBytes(entityKey);
        String storeKey = URLEncoder.encode(Base64.encodeToString(((EntityRecord) builder2.build()).toByteArray(), 10), StandardCharsets.UTF_8);
        GeneratedMessageLite.Builder metadataBuilder = entityMetadataEditor.builder;
        // Stores a new EntityResponse built from the edited builder; the channel is committed
        // next.
        entityStore.put(storeKey, new EntityResponse((EntityMetadataProto) metadataBuilder.build()));
        bvjr commit = entityStore.commit();
        Predicate2 predicate = StreamFunctions.alwaysTrue;
        SubscriptionHolder holder = new SubscriptionHolder(commit, predicate);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        BlockingObserver commitObserver = new BlockingObserver();

        try {
            Scheduler3 channelSubscribeHook = ErrorReporter6.channelSubscribeHook;
            holder.source.subscribe(new SubscribeTask(holder, commitObserver));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }

        commitObserver.blockingGet();
    }
}

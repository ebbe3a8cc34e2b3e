/*
 * Store of offline-video rows, queried for the identity that is current at the time of each call.
 * Most reads go through queryItems, which builds filter, order and limit conditions, blocks until
 * the result list arrives, and then runs it through the same map-and-filter chain that
 * filterEntities uses. getConnection returns the pending-deletion query as a stream without
 * blocking. getEntityForVideo and VideoIdEncoder both turn a video id into a URL-encoded Base64
 * key built from an EntityRecord.
 */
package unnamed;


import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.net.URLEncoder;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ByteString;

public final class SuggestionRepository implements OfflineItemStore {
    private final StoreQueryFactory queryFactory;
    private final EntityDescriptor schema;
    private final IdentityProvider identityProvider;
    public final ClientSettingsStore timeSource;

    public SuggestionRepository(StoreQueryFactory factory, IdentityProvider idProvider, EntityDescriptor schema, ClientSettingsStore time) {
        this.queryFactory = factory;
        identityProvider = idProvider;
        this.schema = schema;
        this.timeSource = time;
    }

    /**
     * The query's limit is applied before FilterModePredicate runs. A limit of 5 can therefore
     * return fewer than 5 items when some rows fail the filter.
     */
    private Stream streamItems(String videoId, Integer limit, boolean byCompletedTimestamp) {
        return Collection$_EL.stream(queryItems(videoId, limit, byCompletedTimestamp))
                .map(new MapperFunction())
                .map(new VideoIdMapperFunction(this))
                .filter(new FilterModePredicate(this));
    }

    /**
     * Example: getCompleted("abc", 5) uses the completed column and adds four conditions. The
     * first compares that column with Long.MAX_VALUE using code 3. The second matches video_id
     * against "abc". The third compares pending deletion with 0 using code 1. The fourth orders by
     * the completed column using code 2, with a limit of 5. With a null limit, the limit is
     * Integer.MAX_VALUE. Each column used must be present in schema.properties, or the method
     * throws IllegalArgumentException.
     */
    private ItemList queryItems(String videoId, Integer limit, boolean byCompletedTimestamp) {
        // The identity is read on each call, so a sign-in change affects the next query.
        IdentityScopedStore store = queryFactory.forIdentity(identityProvider.getIdentity());
        ColumnKey timestampProp = byCompletedTimestamp ? OfflineVideoProperties.COMPLETED_TIMESTAMP : OfflineVideoProperties.ENQUEUED_TIMESTAMP;
        int comparison = byCompletedTimestamp ? 3 : 6;
        long defaultValue = byCompletedTimestamp ? Long.MAX_VALUE : 0L;

        List conditions = new ArrayList();
        ItemList columns = schema.properties;
        if (ListIndex.indexOf(columns, timestampProp) < 0) {
            throw new IllegalArgumentException();
        }
        conditions.add(new LongComparison(timestampProp, comparison, defaultValue));
        if (videoId != null) {
            StringColumn videoProp = OfflineVideoProperties.VIDEO_ID;
            if (ListIndex.indexOf(columns, videoProp) < 0) {
                throw new IllegalArgumentException();
            }
            conditions.add(new AndCondition(videoProp, videoId));
        }
        ColumnKey pendingDeletionProp = OfflineVideoProperties.PENDING_DELETION;
        if (ListIndex.indexOf(columns, pendingDeletionProp) < 0) {
            throw new IllegalArgumentException();
        }
        conditions.add(new AndLongComparison(pendingDeletionProp, 1, 0L));
        int limitValue = 0x7FFFFFFF;
        if (limit != null) {
            limitValue = limit.intValue();
        }
        if (ListIndex.indexOf(columns, timestampProp) < 0) {
            throw new IllegalArgumentException();
        }
        conditions.add(new OrderByClause(timestampProp, 2));
        conditions.add(new LimitClause(limitValue));

        // Subscribes a blocking observer and returns its result as an ItemList. A
        // NullPointerException is rethrown as is. Any other non-fatal throwable is wrapped in a
        // NullPointerException with the message "subscribeActual failed" and is not reported to
        // ErrorReporter6.
        bvkq observable = store.query(ClauseFactory.create(schema, conditions));
        bvnr observer = new bvnr();
        bvlt errorHandler = ErrorReporter6.deferredSubscribeHook;
        try {
            observable.d(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException ex = new NullPointerException("subscribeActual failed");
            ex.initCause(e);
            throw ex;
        }
        return (ItemList) observer.b();
    }

    @Override
    public int getEnqueuedCount() {
        // Counts the enqueued rows that pass the filter; the query has no limit.
        return ((List) streamItems(null, null, false).collect(Collectors.toList())).size();
    }

    @Override
    public UnpluggedOfflineVideoMetadataEntityModel getEntityForVideo(String videoId) {
        ByteString videoIdBytes = ByteString.copyFromUtf8(videoId);
        // Each copyOnWrite runs before the instance fields are set. This fills in the values 1,
        // 0xd1 and the id bytes, together with presence bits 0x02, 0x01 and 0x08, the same values
        // and bits VideoIdEncoder sets.
        ParamsBuilder builder = (ParamsBuilder) EntityRecord.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((EntityRecord) builder.instance).kind = 0x01;
        ((EntityRecord) builder.instance).bitField |= 0x02;
        builder.copyOnWrite();
        ((EntityRecord) builder.instance).bitField |= 0x01;
        ((EntityRecord) builder.instance).timestamp = 0xd1L;
        builder.copyOnWrite();
        ((EntityRecord) builder.instance).bitField |= 0x08;
        ((EntityRecord) builder.instance).payload = videoIdBytes;
        // Serializes the record, Base64-encodes it with flags 10, URL-encodes it as UTF-8, and
        // uses the result as the record key for fetchById.
        return fetchById(URLEncoder.encode(Base64.encodeToString(((EntityRecord) builder.build()).toByteArray(), 10), StandardCharsets.UTF_8));
    }

    @Override
    public bvkf getConnection() {
        // Selects rows whose pending-deletion value compares with 1L using code 1. It applies no
        // ordering and no limit, and returns the query stream unsubscribed.
        IdentityScopedStore store = queryFactory.forIdentity(identityProvider.getIdentity());
        List conditions = new ArrayList();
        ItemList columns = schema.properties;
        ColumnKey pendingDeletionProp = OfflineVideoProperties.PENDING_DELETION;
        if (ListIndex.indexOf(columns, pendingDeletionProp) < 0) {
            throw new IllegalArgumentException();
        }
        conditions.add(new LongComparison(pendingDeletionProp, 1, 1L));
        return store.query(ClauseFactory.create(schema, conditions));
    }

    @Override
    public List getEntityKeys(String videoId, boolean completed) {
        // Turns each matching row back into its encoded entity key with VideoIdEncoder; completed
        // selects which timestamp column is queried.
        return (List) streamItems(videoId, null, completed)
                .map(new ToVideoIdFunction())
                .map(new VideoIdEncoder())
                .collect(Collectors.toList());
    }

    @Override
    public List filterEntities(List entities) {
        // Runs the same map-and-filter chain as streamItems on a list the caller supplies, without
        // querying the store.
        return (List) Collection$_EL.stream(entities)
                .map(new MapperFunction())
                .map(new VideoIdMapperFunction(this))
                .filter(new FilterModePredicate(this))
                .collect(Collectors.toList());
    }

    @Override
    public boolean hasEntries(String videoId) {
        // A null id checks by enqueued timestamp. A given id checks by completed timestamp. Rows
        // are filtered after the query, so the first row that passes the filter counts.
        return streamItems(videoId, null, videoId != null).findFirst().isPresent();
    }

    @Override
    public List getCompleted(String videoId, Integer limit) {
        // The limit applies in the query, before filtering.
        return (List) streamItems(videoId, limit, true).collect(Collectors.toList());
    }

    @Override
    public List getAllCompleted() {
        return (List) streamItems(null, null, true).collect(Collectors.toList());
    }

    public final UnpluggedOfflineVideoMetadataEntityModel fetchById(String recordId) {
        // Fetches a single record by key for the current identity. The result is mapped to the
        // metadata model class and waited on with a blocking observer, using the same exception
        // wrapping as queryItems.
        PendingResult result = queryFactory.forIdentity(identityProvider.getIdentity()).fetch(recordId);
        ClassToken token = new ClassToken(UnpluggedOfflineVideoMetadataEntityModel.class);
        ObservableFromClass observable = new ObservableFromClass(result, token);
        Scheduler3 assemblyHook = ErrorReporter6.resultAssemblyHook;
        bvnr blockingObserver = new bvnr();
        SubscribeHook tryExtension = ErrorReporter6.resultSubscribeHook;
        try {
            observable.source.subscribeDirect(new ObserverAdapter(blockingObserver, observable.mapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException ex = new NullPointerException("subscribeActual failed");
            ex.initCause(e);
            throw ex;
        }
        return (UnpluggedOfflineVideoMetadataEntityModel) blockingObserver.b();
    }
}

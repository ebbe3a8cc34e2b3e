/*
 * Builds a map of entity flags and connects entity keys to spoiler-mode lookups and update
 * streams. A key is either a given string (a description or an encoded key) or
 * KeyEncoder.encodeToken(143, ...) over UTF-8 text (a label or an entity id). subscribeEntities
 * subscribes each entity's cached value and its entity stream, and returns the one
 * SubscriptionState bag that their observers add Disposables to; subscribeEntityNames makes a
 * single combined lookup for all keys. Failures other than NullPointerException pass through
 * Exceptions.throwIfFatal and are then rethrown as NullPointerException with the original as
 * cause.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;

public final class TenxConfigUtils {
    private static final batd logger = batd.create();

    /**
     * Returns an immutable map from entity key to the entry's enabled value; a null list gives an
     * empty map after a warning.
     */
    public static ImmutableMap buildEntitiesMap(List<SpoilerStateEntryProto> entityList) {
        ImmutableMap entitiesMap;
        ImmutableMap.Builder listBuilder = ImmutableMap.builderWithExpectedSize(4);
        if (entityList == null) {
            basz logApi = (basz) ((basz) logger
                    .atWarning())
                            .withInjectedLogSite("com/google/android/apps/youtube/unplugged/utils/SpoilerModeUtils", "getEntitiesMap",
                                    72, "SpoilerModeUtils.java");
            logApi.log("TenxConfig was passed a null entities array");
            entitiesMap = listBuilder.buildOrThrow();
            return entitiesMap;
        }
        // Entries are collected in an ArrayMap first so that duplicates can be detected and
        // skipped; buildOrThrow would otherwise throw on a repeated key.
        Map<String, Object> map = new ArrayMap<>();
        for (SpoilerStateEntryProto entry : entityList) {
            String key;
            // An entry with neither a description nor a label has no key, so it is logged and
            // skipped.
            if (entry.description.isEmpty() && entry.label.isEmpty()) {
                basz logApi2 = (basz) ((basz) logger
                        .atWarning())
                                .withInjectedLogSite("com/google/android/apps/youtube/unplugged/utils/SpoilerModeUtils", "getEntitiesMap",
                                        89, "SpoilerModeUtils.java");
                logApi2.log("TenxConfig encountered an empty entity key");
            } else {
                // The description wins over the label: an entry with both uses the description as
                // it is and ignores the label.
                if (!entry.description.isEmpty()) {
                    key = entry.description;
                } else {
                    key = KeyEncoder.encodeToken(143, ByteString.copyFromUtf8(entry.label));
                }
                // The first entry for a key is kept and later ones are logged and dropped; for
                // example, descriptions a, b, a keep the first a's value and warn once.
                if (!map.containsKey(key)) {
                    map.put(key, entry.enabled);
                } else {
                    basz logApi3 = (basz) ((basz) logger
                            .atWarning())
                                    .withInjectedLogSite("com/google/android/apps/youtube/unplugged/utils/SpoilerModeUtils", "getEntitiesMap",
                                            85, "SpoilerModeUtils.java");
                    logApi3.log("TenxConfig encountered a duplicate entity key: %s", key);
                }
            }
        }
        // Map order follows the ArrayMap's iteration, which need not match the list order.
        listBuilder.putAll(map.entrySet());
        entitiesMap = listBuilder.buildOrThrow();
        return entitiesMap;

    }

    /**
     * Each non-null entry gets two subscriptions, and both deliver to the same consumer; a null
     * list throws NullPointerException at the loop.
     */
    public static DisposableBag subscribeEntities(SpoilerModeHandler spoilerModeHandler, List<TeamInfoBase> entityIdList, ValueConsumer spoilerModeObserver) {
        final SubscriptionState state = new SubscriptionState(spoilerModeObserver);
        for (TeamInfoBase entityId : entityIdList) {
            if (entityId != null) {
                String entityKey;
                // A non-null encoded key is used directly; otherwise the entity id is encoded the
                // same way buildEntitiesMap encodes labels.
                if (entityId.getEncodedKey() != null) {
                    entityKey = entityId.getEncodedKey();
                } else {
                    entityKey = KeyEncoder.encodeToken(143, ByteString.copyFromUtf8(entityId.getEntityId()));
                }
                // Current value: mapped to an optional key and delivered once.
                AsyncValue cachedValue = spoilerModeHandler.cache.lookup(entityKey);
                SpoilerKeyMapper keyMapper = new SpoilerKeyMapper(spoilerModeHandler);
                MappedAsyncValue mappedValue = new MappedAsyncValue(cachedValue, keyMapper);
                Scheduler3 asyncAssemblyHook = ErrorReporter6.onAsyncAssembly;
                // Each entity gets a new OptionalObserver, but all of them share state, so one
                // consumer and one bag serve every entity.
                OptionalObserver optionalObserver = new OptionalObserver(((SubscriberFactory) state.subscriberFactory).owner);
                SubscribeHook asyncSubscribeHook = ErrorReporter6.onAsyncSubscribe;
                try {
                    mappedValue.source.subscribe(new MappingObserver(optionalObserver, mappedValue.mapper));
                } catch (NullPointerException e) {
                    // NullPointerException passes through unchanged; any other Throwable that
                    // Exceptions.throwIfFatal does not rethrow is wrapped in a new
                    // NullPointerException that carries it as cause.
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // Later updates: filtered, mapped and delivered to the shared observer.
                EntityStream entityStream = spoilerModeHandler.entityStore.observe(entityKey);
                FilterPredicate entityFilter = entity -> spoilerModeHandler.filterEntity((EntityConfig) entity);
                FilteredStream filteredStream = new FilteredStream(entityStream, entityFilter);
                Scheduler3 streamAssemblyHook = ErrorReporter6.onStreamAssembly;
                Scheduler3 entityMapper = entity -> spoilerModeHandler.mapEntity((EntityConfig) entity);
                MappedStream mappedStream = new MappedStream(filteredStream, entityMapper);
                Scheduler3 mappedStreamAssemblyHook = ErrorReporter6.onStreamAssembly;
                // Stream updates go to the shared ConsumerObserver rather than to a per-entity
                // observer.
                ChimeObserver observer = state.observer;
                try {
                    SubscribeHook streamSubscribeHook = ErrorReporter6.onStreamSubscribe;
                    Scheduler3 streamMapper = mappedStream.mapper;
                    MappingSubscriber subscriber = new MappingSubscriber(observer, streamMapper);
                    mappedStream.source.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // Unlike the value path above, the stream path also reports the error to
                    // ErrorReporter6.onError before wrapping it.
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
            }
        }
        // The bag is returned even when nothing was subscribed, for example with an empty or
        // all-null list.
        return state.subject;
    }

    /**
     * Collects keys for all non-null entries, then subscribes once to the combined lookup; values
     * reach the consumer through an OptionalObserver on a fresh state that is not returned.
     */
    public static void subscribeEntityNames(SpoilerModeHandler handler, List<TeamInfoBase> entityIdList, ValueConsumer consumer) {
        ArrayList<String> entities = new ArrayList<>();
        for (TeamInfoBase entity : entityIdList) {
            if (entity != null) {
                String str;
                if (entity.getEncodedKey() != null) {
                    str = entity.getEncodedKey();
                } else {
                    str = KeyEncoder.encodeToken(143, ByteString.copyFromUtf8(entity.getEntityId()));
                }
                entities.add(str);
            }
        }
        // An empty key list is still passed to lookupAll.
        AsyncValue keysValue = handler.lookupAll(entities);
        OptionalObserver optionalObserver = new OptionalObserver(((SubscriberFactory) new SubscriptionState(consumer).subscriberFactory).owner);
        SubscribeHook asyncSubscribeHook = ErrorReporter6.onAsyncSubscribe;
        try {
            // Subscribes through subscribeActual directly; errors are rethrown the same way as in
            // the value path of subscribeEntities.
            keysValue.subscribeActual(optionalObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}

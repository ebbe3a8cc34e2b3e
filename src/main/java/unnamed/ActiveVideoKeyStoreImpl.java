/*
 * Persists the active video key as one entity in the current identity's entity store and mirrors
 * it into an ActiveVideoKeyHolder. setKey writes the entity under the fixed ENTITY_KEY and commits
 * the session. observeKey subscribes to that same entity and pushes each value into keyHolder.
 * setKey never touches keyHolder itself, so the holder changes only while an observeKey
 * subscription is live. Both methods look up the store again for whatever identity
 * identityProvider reports at call time.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.ByteString;

public final class ActiveVideoKeyStoreImpl implements ActiveVideoKeyStore {
    /**
     * Store key shared by reads and writes, built once in the static block as the URL-encoded
     * Base64 form of an encoded EntityKeyProto.
     */
    private static final String ENTITY_KEY;
    private final IdentityProvider2 identityStores;
    private final IdentityProvider identityProvider;
    private final Scheduler2 scheduler;
    public final ActiveVideoKeyHolder keyHolder;

    static {
        int version = EntityStoreConstants.VERSION;
        ByteString keyName = ByteString.copyFromUtf8("active-video-key");
        // Each getClass() call here and below serves only as a null check and throws
        // NullPointerException on null.
        keyName.getClass();
        EntityKeyProtoBuilder builder = (EntityKeyProtoBuilder) EntityKeyProto.DEFAULT.createBuilder();
        // copyOnWrite runs before every direct field write so that the builder mutates its own
        // instance.
        builder.copyOnWrite();
        EntityKeyProto instance = (EntityKeyProto) builder.instance;
        instance.keyType = 1;
        // Each bitField0_ update marks the matching field as present, which is how protobuf lite
        // messages track field presence.
        instance.bitField0_ |= 2;
        builder.copyOnWrite();
        EntityKeyProto instanceWithId = (EntityKeyProto) builder.instance;
        instanceWithId.bitField0_ |= 1;
        instanceWithId.entityId = 382L;
        builder.copyOnWrite();
        EntityKeyProto instanceWithName = (EntityKeyProto) builder.instance;
        instanceWithName.bitField0_ |= 8;
        instanceWithName.keyName = keyName;
        // Flags 10: URL-safe alphabet without line wrapping
        ENTITY_KEY = URLEncoder.encode(Base64.encodeToString(EntityKeyEncoder.encode((EntityKeyProto) builder.build()), 10), StandardCharsets.UTF_8);
    }

    public ActiveVideoKeyStoreImpl(IdentityProvider2 identityStores, IdentityProvider identityProvider, Scheduler2 scheduler, ActiveVideoKeyHolder keyHolder) {
        this.identityStores = identityStores;
        this.identityProvider = identityProvider;
        this.scheduler = scheduler;
        this.keyHolder = keyHolder;
    }

    /**
     * Builds the chain by hand. It takes entity updates for ENTITY_KEY, wraps them with
     * PresentValuePredicate, unwraps them with PresentValueGetter, moves them onto scheduler,
     * casts them to ActiveVideoKeyEntity and delivers them to ActiveVideoKeyConsumer. The returned
     * CallbackObserver is the Disposable that ends the subscription, and errors go to
     * RethrowingErrorConsumer.
     */
    @Override
    public final Disposable observeKey() {
        IdentityProvider identityProvider = this.identityProvider;
        // The identity is read once per call, so this subscription does not follow a later
        // identity switch.
        FlowableSource source = this.identityStores.getForIdentity(identityProvider.getIdentity()).observeEntity(ActiveVideoKeyStoreImpl.ENTITY_KEY);
        PresentValuePredicate presentPredicate = new PresentValuePredicate();
        SequenceBuffer filtered = new SequenceBuffer(source, presentPredicate);
        Scheduler3 hookAfterFilter = ErrorReporter6.onAssemblyHook;
        PresentValueGetter valueGetter = new PresentValueGetter();
        MappedFlowable mapped = new MappedFlowable(filtered, valueGetter);
        Scheduler3 hookAfterMap = ErrorReporter6.onAssemblyHook;
        Scheduler2 scheduler = this.scheduler;
        int bufferSize = FlowableDefaults.BUFFER_SIZE;
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        // Downstream steps, including the key holder update, run on scheduler.
        ObserveOnFlowable observed = new ObserveOnFlowable(mapped, scheduler, bufferSize);
        Scheduler3 hookAfterObserveOn = ErrorReporter6.onAssemblyHook;
        CastFunction castFunction = new CastFunction(ActiveVideoKeyEntity.class);
        MappedFlowable casted = new MappedFlowable(observed, castFunction);
        Scheduler3 hookAfterCast = ErrorReporter6.onAssemblyHook;
        ActiveVideoKeyConsumer onNext = new ActiveVideoKeyConsumer(this);
        RethrowingErrorConsumer onError = new RethrowingErrorConsumer();
        Action5 onComplete = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(onNext, onError, onComplete);
        try {
            RxBiFunction subscribeHook = ErrorReporter6.onSubscribeHook;
            Scheduler3 mapper = casted.mapper;
            // Subscribes the upstream of casted directly through a MappingSubscriber that uses its
            // mapper, so the cast runs before CallbackObserver sees each item.
            MappingSubscriber mappingSubscriber = new MappingSubscriber(subscriber, mapper);
            casted.source.subscribe(mappingSubscriber);
            return subscriber;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }
    }

    /**
     * Writes one ActiveVideoKeyEntity into the session's batch, with ENTITY_KEY as its key and the
     * argument as its value, then commits with ImmediateExecutor.INSTANCE. A null value throws
     * NullPointerException at value.getClass() before anything is added to the batch.
     */
    @Override
    public final void setKey(String value) {
        IdentityProvider2 identityStores = this.identityStores;
        IdentityProvider identityProvider = this.identityProvider;
        StoreSession session = identityStores.getForIdentity(identityProvider.getIdentity()).getSession();
        String key = ActiveVideoKeyStoreImpl.ENTITY_KEY;
        key.getClass();
        if (key.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }
        ActiveVideoKeyProtoBuilder keyBuilder = (ActiveVideoKeyProtoBuilder) ActiveVideoKeyProto.DEFAULT.createBuilder();
        keyBuilder.copyOnWrite();
        ActiveVideoKeyProto instance = (ActiveVideoKeyProto) keyBuilder.instance;
        instance.bitField0_ |= 1;
        instance.key = key;
        ActiveVideoKeyProtoBuilder builder = new ActiveVideoKeyEntityBuilder(keyBuilder).protoBuilder;
        builder.copyOnWrite();
        ActiveVideoKeyProto valueInstance = (ActiveVideoKeyProto) builder.instance;
        value.getClass();
        valueInstance.bitField0_ |= 2;
        valueInstance.value = value;
        identityStores.getForIdentity(identityProvider.getIdentity());
        ActiveVideoKeyEntity entity = new ActiveVideoKeyEntity((ActiveVideoKeyProto) builder.build());
        StoreSessionImpl sessionImpl = (StoreSessionImpl) session;
        EntityBatch batch = sessionImpl.batch;
        String entityKey = entity.proto.key;
        EntityValueSupplier valueSupplier = new EntityValueSupplier(entity);
        EntityWriteTask writeTask = new EntityWriteTask(valueSupplier);
        batch.add(entityKey, new EntityWriter(writeTask), DefaultWriteMode.INSTANCE);
        sessionImpl.commit(true, ImmediateExecutor.INSTANCE);
    }
}

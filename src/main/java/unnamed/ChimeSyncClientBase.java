/*
 * Implements the sync client over a per-identity entity store. Every operation looks up the store
 * for the identity current at call time, so an identity change between calls switches stores.
 * Reads are returned as reactive streams observed on a scheduler taken once from
 * MainThreadSchedulerHolder, and the message streams are also built over killSignal. Writes build
 * an EntityBatch, commit it and subscribe a ResultObserver immediately. register, unregister and
 * sendPayload record keys in registeredKeys, which reset removes from the store and then clears.
 */
package unnamed;


import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

import java.util.HashSet;
import java.util.Set;

public class ChimeSyncClientBase implements ChimeSyncClient {
    public static final int STATIC_INIT;
    /**
     * Set once in the static block and shared by every instance.
     */
    private static final Scheduler2 scheduler;
    private final EntityStoreProvider storeProvider;
    private final IdentityProvider identityProvider;
    /**
     * Each stream from getMessages and getMessagesOfType is wrapped in UntilSignalStream over this
     * object; reset uses it before removing any key.
     */
    private final bwjx killSignal = new bwjx();
    /**
     * register relies on add's return value so that it writes a given key at most once while the
     * key stays in this set.
     */
    private final Set registeredKeys = new HashSet<>();

    static {
        STATIC_INIT = 0;
        Scheduler2 defaultScheduler = MainThreadSchedulerHolder.a;
        // A null holder value makes class initialization throw, so no instance of any subclass can
        // then be created.
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Scheduler3 initHook = MainThreadSchedulerHooks.b;
        scheduler = defaultScheduler;
    }

    public ChimeSyncClientBase(EntityStoreProvider storeProvider, IdentityProvider identityProvider) {
        this.storeProvider = storeProvider;
        this.identityProvider = identityProvider;
    }

    @Override
    public final bvkf getMessages(String str) {
        bvkf messages = this.storeProvider.getStore(this.identityProvider.getIdentity()).observeEntity(str, false);
        bwjx cacheStoreImpl = this.killSignal;
        UntilSignalStream untilKilled = new UntilSignalStream(messages, cacheStoreImpl);
        Scheduler3 hook = ErrorReporter6.onFlowableAssembly;
        Scheduler2 scheduler2 = scheduler;
        int bufferSize = Observable2.BUFFER_SIZE;
        scheduler2.getClass();
        bvnd.a(bufferSize, "bufferSize");
        // The chain is: store stream, then UntilSignalStream with killSignal, then ObserveOnStream
        // on the shared scheduler with BUFFER_SIZE.
        ObserveOnStream observeOn = new ObserveOnStream(untilKilled, scheduler2, bufferSize);
        Scheduler3 observeOnHook = ErrorReporter6.onFlowableAssembly;
        return observeOn;
    }

    @Override
    public final bvkf getMessagesOfType(Class cls) {
        // Same chain as getMessages, but over every entity of the given class.
        bvkf messages = this.storeProvider.getStore(this.identityProvider.getIdentity()).observeEntitiesOfType(cls);
        bwjx cacheStoreImpl = this.killSignal;
        UntilSignalStream untilKilled = new UntilSignalStream(messages, cacheStoreImpl);
        Scheduler3 hook = ErrorReporter6.onFlowableAssembly;
        Scheduler2 scheduler2 = scheduler;
        int bufferSize = Observable2.BUFFER_SIZE;
        scheduler2.getClass();
        bvnd.a(bufferSize, "bufferSize");
        ObserveOnStream observeOn = new ObserveOnStream(untilKilled, scheduler2, bufferSize);
        Scheduler3 observeOnHook = ErrorReporter6.onFlowableAssembly;
        return observeOn;
    }

    @Override
    public final bvkf getRegistrationStatus(String str) {
        MaybeStream entity = this.storeProvider.getStore(this.identityProvider.getIdentity()).findEntity(str);
        Scheduler2 scheduler2 = scheduler;
        scheduler2.getClass();
        MaybeObserveOn observeOn = new MaybeObserveOn(entity, scheduler2);
        Scheduler3 observeOnHook = ErrorReporter6.onMaybeAssembly;
        IdentityMapper identityMapper = new IdentityMapper();
        // A found entity is wrapped in Optional.of by IdentityMapper. Optional.empty is given to
        // MaybeToSingle for the case where findEntity yields nothing.
        MaybeMap mapped = new MaybeMap(observeOn, identityMapper);
        Scheduler3 mapHook = ErrorReporter6.onMaybeAssembly;
        Optional empty = Optional.empty();
        MaybeToSingle single = new MaybeToSingle(mapped, empty);
        Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
        return single;
    }

    @Override
    public final bvkf getRegistrationStatusOptional(String str) {
        bvkf entity = this.storeProvider.getStore(this.identityProvider.getIdentity()).loadEntity(str);
        Scheduler2 scheduler2 = scheduler;
        scheduler2.getClass();
        SingleObserveOn observeOn = new SingleObserveOn(entity, scheduler2);
        Scheduler3 observeOnHook = ErrorReporter6.onSingleAssembly;
        OptionalWrapMapper optionalWrapMapper = new OptionalWrapMapper();
        // OptionalWrapMapper casts the loaded value to StoredEntity before wrapping it, so a value
        // of another type fails with ClassCastException.
        SingleMap mapped = new SingleMap(observeOn, optionalWrapMapper);
        Scheduler3 mapHook = ErrorReporter6.onSingleAssembly;
        return mapped;
    }

    @Override
    public final void register(ClickLogEvent resp) {
        EntityStore store = this.storeProvider.getStore(this.identityProvider.getIdentity());
        EntityKeyHolder key = resp.resolveKey(store);
        // A key already in registeredKeys makes register return without consulting the store.
        if (this.registeredKeys.add(key.getKey())) {
            MaybeStream existing = store.findEntity(key.getKey());
            ChimeSyncCallable chimeSyncCallable = new ChimeSyncCallable(store, key);
            CallableMaybe callableMaybe = new CallableMaybe(chimeSyncCallable);
            Scheduler3 callableHook = ErrorReporter6.onMaybeAssembly;
            // The lookup of an existing entity and the write-on-call ChimeSyncCallable are
            // combined by MaybeOrElse, then turned into a completion that is subscribed at once.
            MaybeOrElse maybeOrElse = new MaybeOrElse(existing, callableMaybe);
            Scheduler3 orElseHook = ErrorReporter6.onMaybeAssembly;
            CompletionFromMaybe completion = new CompletionFromMaybe(maybeOrElse);
            Scheduler3 completionHook = ErrorReporter6.onCompletableAssembly;
            ResultObserver resultObserver = new ResultObserver();
            // NullPointerExceptions pass through; any other failure is reported and wrapped.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onCompletableSubscribe;
                completion.source.subscribe(new CompletionObserverAdapter(resultObserver));
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable th) {
                // Throwables not stopped by throwIfFatal are reported to ErrorReporter6.onError
                // and rethrown as the cause of a NullPointerException.
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        }
    }

    @Override
    public final void unregister(ClickLogEvent resp) {
        EntityStore store = this.storeProvider.getStore(this.identityProvider.getIdentity());
        String key = resp.resolveKey(store).getKey();
        // The key is recorded even on unregister, so a later reset removes it and a later register
        // of the same key does nothing.
        this.registeredKeys.add(key);
        EntityBatch batch = store.newBatch();
        // The event itself, not the resolved key, is what the batch writes.
        batch.putEvent(resp);
        Completion completion = batch.commit();
        ResultObserver resultObserver = new ResultObserver();
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onCompletableSubscribe;
            completion.subscribe(resultObserver);
            return;
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public final void reset() {
        this.killSignal.b("KILL");
        EntityBatch batch = this.storeProvider.getStore(this.identityProvider.getIdentity()).newBatch();
        Set keys = this.registeredKeys;
        // Every recorded key gets a removal in the batch. With no keys, an empty removal batch is
        // still committed and subscribed.
        for (String str : (Set<String>) keys) {
            batch.remove(str);
        }
        // The set is cleared before the commit is subscribed, so it is empty afterwards even if
        // the commit throws.
        keys.clear();
        Completion completion = batch.commitRemovals();
        ResultObserver resultObserver = new ResultObserver();
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onCompletableSubscribe;
            completion.subscribe(resultObserver);
            return;
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public final void refresh() {
        // Only looks up the store for the current identity and discards it; nothing is fetched or
        // committed here.
        this.storeProvider.getStore(this.identityProvider.getIdentity());
    }

    @Override
    public final void sendPayload(String str, byte[] bArr, int i) {
        StepRequestBuilder builder = (StepRequestBuilder) StepRequest.DEFAULT_INSTANCE.createBuilder();
        ElementDefaults elementDefaults = ElementDefaults.instance;
        ElementBuilder2 elementBuilder2 = new ElementBuilder2();
        // payloadAction and ElementDefaults.defaultValue are set on the element builder, whose
        // spec becomes the request's elementSpec.
        elementBuilder2.set(i, ElementDefaults.defaultValue);
        ElementSpec build = (ElementSpec) elementBuilder2.toSpec().toSpecBuilder().build();
        builder.copyOnWrite();
        StepRequest stepRequest = (StepRequest) builder.instance;
        build.getClass();
        stepRequest.elementSpec = build;
        // Each direct write to a builder's instance follows copyOnWrite and sets the field's
        // presence bit: 2 for elementSpec, 1 for stepInfo and 1 for stepType.
        stepRequest.bitField0 |= 2;
        StepInfoBuilder createBuilder = (StepInfoBuilder) StepInfo.defaultInstance.createBuilder();
        createBuilder.copyOnWrite();
        StepInfo stepInfo = (StepInfo) createBuilder.instance;
        stepInfo.stepType = 1;
        stepInfo.bitField0 |= 1;
        StepInfo build2 = (StepInfo) createBuilder.build();
        builder.copyOnWrite();
        StepRequest stepRequest2 = (StepRequest) builder.instance;
        build2.getClass();
        stepRequest2.stepInfo = build2;
        stepRequest2.bitField0 |= 1;
        StepRequest build3 = (StepRequest) builder.build();
        // The identifier is recorded before the write so that reset will remove it.
        this.registeredKeys.add(str);
        EntityBatch batch = this.storeProvider.getStore(this.identityProvider.getIdentity()).newBatch();
        batch.putPayload(str, build3, bArr);
        // This subscribe has no surrounding try/catch, so anything it throws propagates unchanged.
        batch.commit().subscribe(new ResultObserver());
    }
}

/*
 * Buffers entity writes, byte writes, step updates, clears and removals as Edit objects registered
 * by key. Each edit is paired with a result holder that is either empty or wraps the caller's
 * callback. A commit turns one snapshot of the registry into an observable chain. The session must
 * be an InMemoryEntityStore: its enabledFlag chooses between TransactionSubscriber and
 * BatchSubscriber, and its schedulers may wrap the chain. Non-empty commits return a ResultFuture
 * that is already subscribed to that chain.
 */
package unnamed;

import com.google.protobuf.Timestamp;
import android.os.Looper;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.base.Optional;

/**
 * Collects edits by key in an EntryRegistry and commits their snapshot once. The find and update
 * methods always throw UnsupportedOperationException.
 */
public final class PendingEditsImpl implements EntityStore2
{
    /**
     * Used to build entities in write(EntityBuilder) and cast to InMemoryEntityStore at commit
     * time.
     */
    private final EntityStoreBase session;
    /**
     * Every write, putBytes, putUpdate, clear and remove call registers here, and commitInternal
     * reads it once through snapshot().
     */
    public final EntryRegistry pendingEdits;

    /**
     * The first commitInternal call sets this even when it has nothing to commit, so a second
     * commit fails even after an empty first one.
     */
    private final AtomicBoolean committed = new AtomicBoolean();

    /**
     * Passed unchanged to the Transaction or Batch subscriber when a commit has edits.
     */
    private final Timestamp contextSource;

    public PendingEditsImpl(final EntryRegistry pendingEdits, final EntityStoreBase session, final Timestamp contextSource)
    {
        this.session = session;
        this.pendingEdits = pendingEdits;
        this.contextSource = contextSource;
        final Checks defaultHolder = Checks.DEFAULT_HOLDER.instance;
    }

    @Override
    public EntityResult find(String key)
    {
        final UnsupportedOperationException ex = new UnsupportedOperationException();

        throw ex;
    }

    /**
     * Order: claim the one-time flag, snapshot the registry, choose the context, build the
     * subscriber observable, add scheduler wrappers, then subscribe a ResultFuture and return it.
     */
    public bvjr commitInternal(boolean withContext, final Optional optionalScheduler)
    {
        // A repeat commit delivers its IllegalStateException through the returned ErrorObservable
        // instead of throwing it.
        if (committed.getAndSet(true))
        {
            String msg = "PendingEditsImpl cannot be committed multiple times";
            final IllegalStateException ex = new IllegalStateException(msg);
            final ErrorObservable error = new ErrorObservable(ex);
            Scheduler3 scheduler = ErrorReporter6.scheduler;
            return error;
        }

        EntityStoreBase session = this.session;
        EntryRegistry edits = this.pendingEdits;
        Timestamp contextSource = this.contextSource;

        // An empty snapshot returns EmptyObservable at once, and the committed flag stays set.
        List localPendingEditsList = edits.snapshot();
        if (localPendingEditsList.isEmpty())
        {
            bvjr empty = EmptyObservable.INSTANCE;
            Scheduler3 scheduler = ErrorReporter6.scheduler;
            return empty;
        }
        else
        {
             TransactionContextOuterClass$TransactionContext context;
             // Throws ClassCastException if the session is not an InMemoryEntityStore.
             InMemoryEntityStore inMemoryStore = (InMemoryEntityStore) session;
             TransactionContextHolder contexts = inMemoryStore.contexts;
             // commitWithoutTransaction always gets enabledContext; commit and commitFiltered get
             // null when contexts.enabled is true and disabledContext when it is false.
             if (!withContext) {
                 context = TransactionContextHolder.enabledContext;
             } else {
                 TraceMarker marker = contexts.session.traceMarker;
                 if (contexts.enabled) {
                     context = null;
                 } else {
                     context = TransactionContextHolder.disabledContext;
                 }
             }

            bvjr completable;

            // A true enabledFlag selects the TransactionSubscriber path; when it is false, the
            // BatchSubscriber path runs with the same four arguments.
            if (inMemoryStore.enabledFlag)
            {
                EntityStoreState state = inMemoryStore.storeState;

                if (localPendingEditsList.isEmpty())
                {
                    completable = EmptyObservable.INSTANCE;
                    Scheduler3 scheduler = ErrorReporter6.scheduler;
                }
                else
                {
                    TransactionSubscriber subscriber = new TransactionSubscriber(state, context, localPendingEditsList, contextSource);
                    completable = new TransactionObservable(subscriber);
                    Scheduler3 scheduler = ErrorReporter6.scheduler;

                    // If the store state holds a scheduler, the transaction observable is wrapped
                    // in a SchedulerObservable on it; the batch path never gets this wrapper.
                    final Optional stateOptional = state.scheduler;
                    final boolean stateOptionalPresent = stateOptional.isPresent();
                    if (stateOptionalPresent)
                    {
                        final Object unwrappedOptional = stateOptional.get();
                        completable = new SchedulerObservable(completable, (Scheduler2) unwrappedOptional);
                        scheduler = ErrorReporter6.scheduler;
                    }
                }
            }
            else
            {
                EntityStoreState state = inMemoryStore.storeState;
                if (localPendingEditsList.isEmpty())
                    completable = EmptyObservable.INSTANCE;
                else
                {
                    BatchSubscriber batchSubscriber = new BatchSubscriber(state, context, localPendingEditsList, contextSource);
                    completable = new OperationObservable(batchSubscriber);
                }

                Scheduler3 scheduler = ErrorReporter6.scheduler;
            }

            Optional scheduler2;
            // The store's optional scheduler is consulted only on the main looper and only when
            // the caller passed an absent Optional, so commitFiltered and calls from other threads
            // skip it.
            if (!optionalScheduler.isPresent() && Looper.myLooper() == Looper.getMainLooper())
                    scheduler2 = (Optional) inMemoryStore.optionalScheduler.get();
            else
                scheduler2 = Optionals.ABSENT;

            if (scheduler2.isPresent())
            {
                Scheduler2 optionalScheduler0 = (Scheduler2) scheduler2.get();
                // This wrapper goes outermost, over any SchedulerObservable added above.
                completable = new CommandStreamSubscribe(completable, optionalScheduler0);
                Scheduler3 scheduler = ErrorReporter6.scheduler;
            }

            TraceMarker marker = contexts.session.traceMarker;


            final ResultFuture resultFuture = new ResultFuture();

            try
            {
                final SubscribeHook nullRegistry = ErrorReporter6.registry;

                // Subscription happens before this method returns, and the caller observes the
                // outcome through the returned future.
                completable.subscribe(resultFuture);

            }
            catch (NullPointerException nullPointer)
            {
                // A NullPointerException from subscribe is rethrown unchanged.
                throw nullPointer;
            }
            catch (final Throwable initCause)
            {
                // After Exceptions.throwIfFatal checks the throwable, it is reported to
                // ErrorReporter6 and thrown as the cause of a new NullPointerException, so callers
                // see a NullPointerException for such subscribe failures.
                Exceptions.throwIfFatal(initCause);
                ErrorReporter6.onError(initCause);

                final String msg = "Actually not, but can't pass out an exception otherwise...";
                NullPointerException nullPointer2 = new NullPointerException(msg);

                nullPointer2.initCause(initCause);

                throw nullPointer2;
            }

            return resultFuture;
        }
    }

    /**
     * Uses the withContext-true context rules and allows the store's main-looper scheduler.
     */
    @Override
    public bvjr commit()
    {
        return commitInternal(true, Optionals.ABSENT);
    }

    /**
     * Wrapping the filter makes the Optional present, so the store's main-looper scheduler wrapper
     * is not added.
     */
    @Override
    public bvjr commitFiltered(EntityFilter entityFilter)
    {
        final PresentOptional optional = new PresentOptional(entityFilter);

        return commitInternal(true, optional);
    }

    /**
     * Passes withContext false, so the commit always uses TransactionContextHolder.enabledContext.
     */
    @Override
    public bvjr commitWithoutTransaction()
    {
        return commitInternal(false, Optionals.ABSENT);
    }

    /**
     * Registers a WriteEdit wrapping the entity under entityKey.key(), with Results.EMPTY as its
     * callback holder.
     */
    @Override
    public void write(EntityKeyHolder entityKey)
    {
        EntryRegistry edits;
        String key;
        WriteEdit writeEdit;
        Results callback;

        key = entityKey.key();
        final EntityWrite entityWrite = new EntityWrite(entityKey);
        final ValueResult valueResult = new ValueResult(entityWrite);
        writeEdit = new WriteEdit(valueResult);

        edits = this.pendingEdits;
        callback = Results.EMPTY;

        edits.register(key, writeEdit, callback);
    }

    /**
     * Like write(EntityKeyHolder), but the callback is wrapped in a ValueResult; a null callback
     * throws NullPointerException before anything is registered.
     */
    @Override
    public void write(EntityKeyHolder entityKey, EntityCallback callback)
    {
        String key = entityKey.key();
        final EntityWrite entityWrite = new EntityWrite(entityKey);
        final ValueResult valueResult = new ValueResult(entityWrite);
        final WriteEdit writeEdit = new WriteEdit(valueResult);
        callback.getClass();
        final ValueResult callbackResult = new ValueResult(callback);

        this.pendingEdits.register(key, writeEdit, callbackResult);
    }

    /**
     * The pending write holds the caller's array itself; unlike putUpdate, no copy is made here.
     */
    @Override
    public void putBytes(String key, byte[] bytes)
    {
        final BytesWrite bytesWrite = new BytesWrite(bytes);
        final ValueResult valueResult = new ValueResult(bytesWrite);
        final WriteEdit writeEdit = new WriteEdit(valueResult);

        this.pendingEdits.register(key, writeEdit, Results.EMPTY);
    }

    /**
     * Registers a WriteEdit whose write is Results.EMPTY, paired with the required non-null
     * callback.
     */
    @Override
    public void clear(String key, EntityCallback callback)
    {
        final Results empty = Results.EMPTY;
        WriteEdit n = new WriteEdit(empty);
        callback.getClass();
        final ValueResult callbackResult = new ValueResult(callback);
        this.pendingEdits.register(key, (n), callbackResult);
    }

    /**
     * Absent.ABSENT serves both as the write value and as the callback holder.
     */
    @Override
    public void remove(String key)
    {
        final Absent removed = Absent.ABSENT;
        this.pendingEdits.register(key, new WriteEdit(removed), removed);
    }

    /**
     * The ProtoEntity cast runs before the throw, so a non-ProtoEntity argument throws
     * ClassCastException instead of UnsupportedOperationException.
     */
    @Override
    public void update(EntityKeyHolder entityKey)
    {
        final String key = ((ProtoEntity) entityKey).data.key;

        final UnsupportedOperationException ex = new UnsupportedOperationException();

        throw ex;
    }

    /**
     * Copies the bytes into a ByteString so later changes to the caller's array do not reach the
     * pending update; an empty array maps to ByteString.EMPTY, and a null array throws
     * NullPointerException at bytes.length.
     */
    @Override
    public void putUpdate(String key, StepRequest step, byte[] bytes)
    {
        final ByteString empty = ByteString.EMPTY;
        final int length = bytes.length;
        ByteString data;
        try
        {
            if (false)
            {
                throw (InvalidProtocolBufferException) null;
            }
            if (length == 0)
            {
                data = ByteString.EMPTY;
            }
            else
            {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                final byte[] copy = new byte[length];
                System.arraycopy(bytes, 0, copy, 0, length);
                data = ByteString.copyFrom(copy);
            }
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException)
        {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                    invalidProtocolBufferException);
        }

        // StepUpdate.transform later applies these bytes, the key and the step to the stored
        // record; no callback is attached.
        final StepUpdate stepUpdate = new StepUpdate(step, key, data);
        this.pendingEdits.register(key, new UpdateEdit(stepUpdate), Results.EMPTY);
    }

    /**
     * Builds the entity against the session, then registers it the same way as
     * write(EntityKeyHolder).
     */
    @Override
    public void write(EntityBuilder entityBuilder)
    {
        final EntityKeyHolder builtEntityKey = entityBuilder.build(session);

        String key;
        WriteEdit writeEdit;
        Results callback;

        key = builtEntityKey.key();
        final EntityWrite entityWrite = new EntityWrite(builtEntityKey);
        final ValueResult valueResult = new ValueResult(entityWrite);
        writeEdit = new WriteEdit(valueResult);

        callback = Results.EMPTY;

        this.pendingEdits.register(key, writeEdit, callback);
    }

    /**
     * The builder must be a LocalImageBuilder; its inner builder builds the entity data without
     * the session, and the key comes from that data. Unlike the other callback methods, this one
     * does not reject a null callback.
     */
    @Override
    public void write(EntityBuilder entityBuilder, EntityCallback callback)
    {
        final LocalImageBuilder builder = (LocalImageBuilder) entityBuilder;
        final Builder3 builder3 = builder.builder;
        final Object builtEntityData = builder3.build();
        final LocalImageEntityData entityData = (LocalImageEntityData) builtEntityData;
        final LocalImageEntity entity = new LocalImageEntity(entityData);

        String key = entity.data.key;

        final EntityWrite entityWrite = new EntityWrite(entity);
        final ValueResult valueResult = new ValueResult(entityWrite);
        final WriteEdit writeEdit = new WriteEdit(valueResult);

        final ValueResult callbackResult = new ValueResult(callback);

        this.pendingEdits.register(key, writeEdit, callbackResult);
    }
}

/*
 * Key-value facade over the default entity store held by a StoreHolder. Reads wrap the store's
 * lookup so that a found holder becomes its bytes. Writes build an EntryWriteTask, obtain a
 * Completion from it and subscribe a result subscriber whose error handler and completion action
 * do nothing. Removals delete and commit through a batch directly. The cache provider is read
 * later by the write task to choose a codec.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class DataStoreImpl implements DataStore {

	private final StoreHolder entityStore;
	public final Provider cacheProvider;

	public DataStoreImpl(Provider cacheProvider, StoreHolder entityStore) {
		this.entityStore = entityStore;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public final bvkf get(String key) {
		DefaultEntityStore store = this.entityStore.getDefault();
		bvkf lookup = store.find(key);
		// EntityKeyExtractor maps a present holder to its bytes, so callers of get receive bytes
		// rather than holders.
		EntityKeyExtractor function = new EntityKeyExtractor();
		MappedLookup mapped = new MappedLookup(lookup, function);
		Scheduler3 hook = ErrorReporter6.mapHook;

		return mapped;
	}

	@Override
	public final void put(String key, byte[] value) {
		DefaultEntityStore store = this.entityStore.getDefault();
		EntryWriteTask callable = new EntryWriteTask(this, store, key, value);
		DeferredCompletable completionable = new DeferredCompletable(callable);
		Scheduler3 function = ErrorReporter6.deferHook;
		EmptyRunnable action = new EmptyRunnable();
		ErrorLogger consumer = new ErrorLogger();
		// Both callbacks of this subscriber do nothing, so put reports neither success nor failure
		// to its caller.
		ResultSubscriber completableObserver = new ResultSubscriber(consumer, action);

		// Fire-and-forget write; failures go to the error consumer.
		try {
			SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
			Completion completion;
			try {
				// Calling the supplier produces the Completion to subscribe to; a null result
				// fails requireNonNull and is routed to the error handler like any other
				// throwable.
				completion = (Completion) completionable.supplier.call();
				Objects.requireNonNull(completion);
			} catch (Throwable error) {
				// Fatal errors are rethrown at once; others set the observer once with an empty
				// handle, go to the error handler, and leave the observer disposed.
				Exceptions.throwIfFatal(error);
				DisposableStates.setOnce(completableObserver, EmptyHandle.INSTANCE);
				try {
					completableObserver.errorHandler.accept(error);
				} catch (Throwable handlerError) {
					Exceptions.throwIfFatal(handlerError);
					ErrorReporter6.onError(handlerError);
				}

				completableObserver.lazySet(DisposableStates.DISPOSED);
				return;
			}

			completion.subscribe(completableObserver);
			return;
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable error) {
			Exceptions.throwIfFatal(error);
			ErrorReporter6.onError(error);
			NullPointerException wrapped = new NullPointerException("Actually not, but can\'t pass out an exception otherwise...");
			wrapped.initCause(error);
			throw wrapped;
		}
	}

	@Override
	public final void remove(String value) {
		// Removal is synchronous: the delete is committed before the method returns.
		EntityBatch session = this.entityStore.getDefault().newBatch();
		session.delete(value);
		session.commit(CommitSource.LEGACY_API_ALLOWLIST_TOKEN);
	}
}

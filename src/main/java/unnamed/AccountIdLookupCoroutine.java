/*
 * Resolves an Identity to an AccountId and returns the Optional account that the component
 * registered for that AccountId provides. invokeSuspend is a two-state machine. State 0 takes the
 * resolver from the owner's delegating provider, starts its lookup and awaits the future. The
 * resumed call, or the same call if the future was already done, finishes the lookup.
 * AccountConfigRestoreCoroutine runs this as a future and awaits the returned Optional.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.guava.ListenableFutureKt;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccountIdLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * 0 on the first run and 1 after the resolver future has been awaited.
	 */
	int label;
	final AccountIdCache owner;
	final Identity identity;

	public AccountIdLookupCoroutine(AccountIdCache accountIdCache, Identity identity, Continuation continuation) {
		super(2, continuation);
		this.owner = accountIdCache;
		this.identity = identity;
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		// Drops the scope argument and starts a fresh state machine, as create does.
		return new AccountIdLookupCoroutine(this.owner, this.identity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			// Label 1 means resumed after the resolver future. obj then holds its result, or a
			// Result.Failure wrapping the failure, which is rethrown.
			if (label != 0) {
				if (obj instanceof Result.Failure) {
					throw ((Result.Failure) obj).exception;
				}
			} else {
				if (obj instanceof Result.Failure) {
					throw ((Result.Failure) obj).exception;
				}
				InjectProvider providerRef = ((DelegatingProvider) owner.accountIdResolverProvider).delegate;
				// An unset delegate makes the call fail with IllegalStateException instead of a
				// null dereference.
				if (providerRef == null) {
					throw new IllegalStateException();
				}
				AccountIdResolver accountIdResolver = (AccountIdResolver) providerRef.get();
				ListenableFuture accountIdFuture = accountIdResolver.get(this.identity);
				// label is set before await, so a resumed call skips the resolver lookup and takes
				// the AccountId from obj.
				label = 1;
				obj = ListenableFutureKt.await(accountIdFuture, this);
				if (obj == coroutineSuspended) {
					return coroutineSuspended;
				}
			}
			AccountIdCache accountIdCache = owner;
			AccountId accountId = (AccountId) obj;
			// A null AccountId throws NullPointerException here rather than inside the component
			// lookup.
			accountId.getClass();
			// ComponentLookup is keyed by the AccountId, and the component it returns is cast to
			// OptionalAccountProvider. That component's Optional is the coroutine's result.
			return ((OptionalAccountProvider) ComponentLookup.lookup(accountIdCache.context, OptionalAccountProvider.class, accountId)).getOptionalAccount();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new AccountIdLookupCoroutine(this.owner, this.identity, continuation);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Looks up the account for an Identity inside a trace scope named AccountConfigRestore and, when
 * one exists, disposes of its VixSnapshotListener. invokeSuspend is a two-state machine. State 0
 * checks the coroutine context, opens the scope, starts an AccountIdLookupCoroutine as a future in
 * the AccountIdCache's own scope and awaits it. State 1 resumes with the awaited Optional. The
 * scope is carried across the suspension in closeableResource and is closed on each exit path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ExceptionsKt;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.io.Closeable;

import javax.inject.Provider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

public final class AccountConfigRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the open trace scope while the coroutine is suspended, so the resumed call can close
	 * it.
	 */
	Object closeableResource;
	/**
	 * 0 before the first run and 1 once the await has started; invokeSuspend branches on it.
	 */
	int label;
	public final Identity identity;
	public final AccountConfigRestorer owner;

	public AccountConfigRestoreCoroutine(AccountConfigRestorer accountConfigRestorer, Identity identity, Continuation continuation) {
		super(2, continuation);
		this.owner = accountConfigRestorer;
		this.identity = identity;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// Ignores the first argument. A fresh instance starts at label 0, so a run never sees
		// another run's state.
		return new AccountConfigRestoreCoroutine(this.owner, this.identity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			Object closeable;
			Throwable failure;
			failed: {
				if (label != 0) {
					closeable = closeableResource;
					try {
						if (obj instanceof Result.Failure) {
							throw ((Result.Failure) obj).exception;
						}
					} catch (Throwable th) {
						failure = th;
						break failed;
					}
				} else {
					if (obj instanceof Result.Failure) {
						throw ((Result.Failure) obj).exception;
					}
					AccountConfigRestorer accountConfigRestorer = this.owner;
					Identity identity = this.identity;
					CoroutineContext context = this.getContext();
					context.getClass();
					// Fails at once when the context lacks the trace element, because the scope
					// opened below must survive the suspension.
					if (context.get(TraceContextElement.KEY) == null) {
						throw new IllegalStateException("TikTok trace may not live through suspension without TikTok provided CoroutineContext");
					}
					TraceFactory traceFactory = accountConfigRestorer.tiktokTracer;
					ContextProvider3 contextProvider3 = (ContextProvider3) traceFactory.provider;
					Provider module = contextProvider3.module;
					TraceFactory parentFactory = contextProvider3.contextProvider;
					TraceContext2 traceContext = TraceContext2.wrap(((bugw) module).get());
					TraceContext2 baseContext = parentFactory.baseContext;
					TraceContext2 emptyContext = TraceContexts.EMPTY;
					// Merges the provider's trace context with the factory's base one. If the
					// provider gives EMPTY, the base alone is used. If both are non-empty, say A
					// and B, the scope gets the set {A, B}. If only the base is EMPTY, the
					// provider's context is kept.
					if (traceContext == emptyContext) {
						traceContext = baseContext;
					} else if (baseContext != emptyContext) {
						traceContext = TraceContext2.wrap(ImmutableSet.of(traceContext, baseContext));
					}
					TraceHolder traceHolder = traceFactory.spanFactory;
					Closeable scope = traceHolder.openScope("AccountConfigRestore", traceContext, 2, 53);
					try {
						InjectProvider providerRef = ((DelegatingProvider) accountConfigRestorer.configProvider).delegate;
						// The AccountIdCache comes from a delegating provider whose delegate must
						// already be set. Otherwise IllegalStateException is thrown while the
						// scope is open, and the failure path closes the scope.
						if (providerRef == null) {
							throw new IllegalStateException();
						}
						AccountIdCache accountIdCache = (AccountIdCache) providerRef.get();
						CoroutineScope coroutineScope = accountIdCache.scope;
						AccountIdLookupCoroutine accountIdLookupCoroutine = new AccountIdLookupCoroutine(accountIdCache, identity, null);
						// The lookup runs in the cache's scope with an empty extra context and the
						// default start, not as a child of this coroutine; only its result is
						// awaited here.
						ListenableFuture resultFuture = ListenableFutureKt.future(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, accountIdLookupCoroutine);
						// Scope and label are stored before await because await may suspend, and
						// the resumed call has only these fields to go on.
						closeableResource = scope;
						label = 1;
						obj = ListenableFutureKt.await(resultFuture, this);
					} catch (Throwable th) {
						failure = th;
						closeable = scope;
						break failed;
					}
					// A suspended await returns the marker, and the scope stays open until the
					// resumed call.
					if (obj == coroutineSuspended) {
						return coroutineSuspended;
					}
					closeable = scope;
				}
				try {
					// A present Optional holds a VixSnapshotListener, which is disposed. An empty
					// one ends the run with nothing to do.
					Optional optional = (Optional) obj;
					if (true == optional.isPresent()) {
						((VixSnapshotListener) optional.get()).dispose();
					}
				} catch (Throwable th) {
					failure = th;
					break failed;
				}
				if (closeable != null) {
					((Closeable) closeable).close();
				}
				return Unit.INSTANCE;
			}
			// Rethrows the failure once the finally block has closed the scope, so the caller sees
			// the first error.
			try {
				throw failure;
			} finally {
				if (closeable != null) {
					try {
						((Closeable) closeable).close();
					} catch (Throwable closeFailure) {
						// A close failure does not replace the original. Unless it is the same
						// object, it is passed with it to ExceptionsKt.addSuppressed, and the original is still
						// thrown.
						if (failure != closeFailure) {
							ExceptionsKt.addSuppressed(failure, closeFailure);
						}
					}
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Ignores obj, as invoke does.
		return new AccountConfigRestoreCoroutine(this.owner, this.identity, continuation);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

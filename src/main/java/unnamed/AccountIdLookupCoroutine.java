package unnamed;

import kotlin.Unit;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Suspending lambda of arity 2. It resolves an Identity to an AccountId, then returns that
 * account's OptionalAccountProvider value.
 */
public final class AccountIdLookupCoroutine extends bwpb implements bwql {
	int label;
	final AccountIdCache owner;
	final Identity identity;

	public AccountIdLookupCoroutine(AccountIdCache accountIdCache, Identity identity, bwoc continuation) {
		super(2, continuation);
		this.owner = accountIdCache;
		this.identity = identity;
	}

	@Override
	public final Object a(Object coroutineScope, Object continuation) {
		return new AccountIdLookupCoroutine(this.owner, this.identity, (bwoc) continuation).b(Unit.INSTANCE);
	}

	@Override
	public final Object b(Object obj) {
		try {
			Object coroutineSuspended = bwol.COROUTINE_SUSPENDED;
			// Label 1 means resumed after the resolver future. obj then holds its result, or a
			// bwkt wrapping the failure, which is rethrown.
			if (label != 0) {
				if (obj instanceof bwkt) {
					throw ((bwkt) obj).a;
				}
			} else {
				if (obj instanceof bwkt) {
					throw ((bwkt) obj).a;
				}
				InjectProvider providerRef = ((DelegatingProvider) owner.accountIdResolverProvider).delegate;
				// The resolver provider must be set before the first run; otherwise
				// IllegalStateException.
				if (providerRef == null) {
					throw new IllegalStateException();
				}
				AccountIdResolver accountIdResolver = (AccountIdResolver) providerRef.get();
				ListenableFuture accountIdFuture = accountIdResolver.get(this.identity);
				// Set before suspending so the resumed call skips the lookup and uses obj as the
				// AccountId.
				label = 1;
				obj = bxgh.a(accountIdFuture, this);
				// If the future is not done yet, the suspension marker is returned and b is called
				// again with the result.
				if (obj == coroutineSuspended) {
					return coroutineSuspended;
				}
			}
			AccountIdCache accountIdCache = owner;
			AccountId accountId = (AccountId) obj;
			// Null check: a null AccountId fails here with NullPointerException.
			accountId.getClass();
			return ((OptionalAccountProvider) ComponentLookup.lookup(accountIdCache.context, OptionalAccountProvider.class, accountId)).getOptionalAccount();
		} catch (Throwable thrown) {
			// Rethrows unchecked so checked exceptions pass through undeclared.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final bwoc c(Object obj, bwoc continuation) {
		return new AccountIdLookupCoroutine(this.owner, this.identity, continuation);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Creates a new AccountIdCache on each get. Its inputs are a value read through appProvider's
 * fields, the account-id resolver provider left unresolved for later lookup, and a coroutine scope
 * resolved now.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AccountStateFactory implements Provider2 {
	private final InjectProvider appProvider;
	private final InjectProvider accountIdResolverProvider;
	private final InjectProvider dispatcherProvider;

	public AccountStateFactory(InjectProvider appProvider, InjectProvider accountIdResolverProvider, InjectProvider dispatcherProvider) {
		this.appProvider = appProvider;
		this.accountIdResolverProvider = accountIdResolverProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	@Override
	public final Object get() {
		return new AccountIdCache(((bufy) this.appProvider).a.a, this.accountIdResolverProvider, (CoroutineScope) this.dispatcherProvider.get());
	}
}

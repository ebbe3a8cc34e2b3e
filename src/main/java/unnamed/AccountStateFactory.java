package unnamed;

/**
 * Builds a new AccountIdCache on each get(). The resolver provider stays unresolved and is read
 * later by AccountIdLookupCoroutine, while the dispatcher is resolved now.
 */
public final class AccountStateFactory implements bugp {
	private final bugu appProvider;
	private final bugu accountIdResolverProvider;
	private final bugu dispatcherProvider;

	public AccountStateFactory(bugu appProvider, bugu accountIdResolverProvider, bugu dispatcherProvider) {
		this.appProvider = appProvider;
		this.accountIdResolverProvider = accountIdResolverProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	@Override
	public final Object get() {
		return new AccountIdCache(((bufy) this.appProvider).a.a, this.accountIdResolverProvider, (bwwx) this.dispatcherProvider.get());
	}
}

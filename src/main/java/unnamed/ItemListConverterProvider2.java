package unnamed;

/**
 * Builds a new ItemListConverter2 on every get(), with a new ResumeSubscriptionHolder each time.
 */
public final class ItemListConverterProvider2 implements Provider2 {
	private final ProviderRef sectionHeaderProvider;
	private final ProviderRef itemHelperProvider;
	private final ProviderRef dependenciesProvider;

	public ItemListConverterProvider2(ProviderRef sectionHeaderProvider, ProviderRef itemHelperProvider, ProviderRef dependenciesProvider) {
		this.sectionHeaderProvider = sectionHeaderProvider;
		this.itemHelperProvider = itemHelperProvider;
		this.dependenciesProvider = dependenciesProvider;
	}

	@Override
	public final Object get() {
		ResumeMembershipBuilder membershipBuilder = (ResumeMembershipBuilder) this.sectionHeaderProvider.get();
		LiteConverterUtil converterUtil = (LiteConverterUtil) this.itemHelperProvider.get();
		// dependenciesProvider is cast to ResumeSubscriptionFactory itself rather than called.
		// Note the holder argument order: provider first, navigatorProvider second.
		ResumeSubscriptionFactory factory = (ResumeSubscriptionFactory) this.dependenciesProvider;
		ProviderRef navigatorProvider = factory.navigatorProvider;
		ProviderRef provider = factory.provider;
		ResumeSubscriptionHolder subscriptionHolder = new ResumeSubscriptionHolder(provider, navigatorProvider);
		return new ItemListConverter2(membershipBuilder, converterUtil, subscriptionHolder);
	}
}

/*
 * Creates a new ItemListConverter2 on each get(), taking the membership builder and converter util
 * from the first two providers. The third provider is not called: it is cast to
 * ResumeSubscriptionFactory, and its two inner providers are wrapped in a new
 * ResumeSubscriptionHolder.
 */
package unnamed;

public final class ItemListConverterProvider2 implements Provider2 {
	private final InjectProvider sectionHeaderProvider;
	private final InjectProvider itemHelperProvider;
	private final InjectProvider dependenciesProvider;

	public ItemListConverterProvider2(InjectProvider sectionHeaderProvider, InjectProvider itemHelperProvider, InjectProvider dependenciesProvider) {
		this.sectionHeaderProvider = sectionHeaderProvider;
		this.itemHelperProvider = itemHelperProvider;
		this.dependenciesProvider = dependenciesProvider;
	}

	@Override
	public final Object get() {
		ResumeMembershipBuilder membershipBuilder = (ResumeMembershipBuilder) this.sectionHeaderProvider.get();
		LiteConverterUtil converterUtil = (LiteConverterUtil) this.itemHelperProvider.get();
		// A third provider of another type throws ClassCastException here.
		ResumeSubscriptionFactory factory = (ResumeSubscriptionFactory) this.dependenciesProvider;
		InjectProvider navigatorProvider = factory.navigatorProvider;
		InjectProvider provider = factory.provider;
		ResumeSubscriptionHolder subscriptionHolder = new ResumeSubscriptionHolder(provider, navigatorProvider);
		return new ItemListConverter2(membershipBuilder, converterUtil, subscriptionHolder);
	}
}

/*
 * Each get() builds a new AdEngagementPanelActionTriggerAdapterV2. It passes the adapter the
 * trigger provider itself and the PendingList from the registry provider, so each call also adds
 * one PendingEntry to that list.
 */
package unnamed;

public final class AdEngagementPanelActionTriggerAdapterV2Provider implements Provider2 {
   private final InjectProvider triggerProvider;
   private final InjectProvider triggerRegistryProvider;
   private final InjectProvider advertiserCacheProvider;

   public AdEngagementPanelActionTriggerAdapterV2Provider(InjectProvider triggerProvider, InjectProvider triggerRegistryProvider, InjectProvider advertiserCacheProvider) {
      this.triggerProvider = triggerProvider;
      this.triggerRegistryProvider = triggerRegistryProvider;
      this.advertiserCacheProvider = advertiserCacheProvider;
   }

   @Override
   public final Object get() {
      // Resolved fresh on every get(), and the adapter constructor appends to this list.
      PendingList pendingList = (PendingList)this.triggerRegistryProvider.get();
      ControlFlowLog controlFlowLog = (ControlFlowLog)this.advertiserCacheProvider.get();
      return new AdEngagementPanelActionTriggerAdapterV2(this.triggerProvider, pendingList);
   }
}

package unnamed;

public final class ProviderHolderProvider implements bugp {
   public final bugu holderProvider;

   public ProviderHolderProvider(bugu holderProvider) {
      this.holderProvider = holderProvider;
   }

   /**
    * Every call creates a new wrapper around the current holder.
    */
   public final Object get() {
      return new AdsProviderWrapper((ProviderHolder)this.holderProvider.get());
   }
}

/*
 * Pairs the store cache with the notify setting that ActivityLifecycleListener passes to every
 * RunTransactionTask it posts.
 */
package unnamed;

public final class EntityStoreHolder {
   public final IdentityStoreCache cache;
   public final boolean notifyOnLastActivity;

   public EntityStoreHolder(IdentityStoreCache cache, boolean notifyOnLastActivity) {
      this.cache = cache;
      this.notifyOnLastActivity = notifyOnLastActivity;
   }
}

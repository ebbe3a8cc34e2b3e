/*
 * Tracks live activities in an identity-keyed set and, when the last one is destroyed for good,
 * empties the store cache held by EntityStoreHolder. It then posts a RunTransactionTask for each
 * removed store on that store's callbackExecutor. Every lifecycle callback except destroy re-adds
 * the activity through markActivity, which also sets and drops any pending AtomicBoolean. That
 * same flag reaches each task through AtomicFlagSupplier, so an activity that shows up after the
 * clear was scheduled sets it to true. Set and flag access happen under lock, while the cache
 * removal and task posting run outside it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
   public static final int INITIAL_VALUE;
   private final Set activities;
   /**
    * Non-null only between a last-activity destroy and the next markActivity call; read and
    * written only under lock.
    */
   private AtomicBoolean pendingFlag;
   private final Object lock;
   private final EntityStoreHolder holder;

   public ActivityLifecycleListener(EntityStoreHolder holder) {
      this.holder = holder;
      lock = new Object();
      // Backed by IdentityHashMap, so membership uses reference equality instead of
      // Activity.equals, and re-adding the same instance on each callback keeps a single entry.
      Set set = Collections.newSetFromMap(new IdentityHashMap<>());
      set.getClass();
      activities = set;
   }

   /** Records a live activity and cancels any pending clear. */
   private final void markActivity(Activity activity) {
      synchronized(this.lock) {
         this.activities.add(activity);
         AtomicBoolean pending = this.pendingFlag;
         if (pending != null) {
            pending.set(true);
         }

         // Dropping the reference means the next last-activity destroy creates a fresh flag
         // instead of reusing one that was already set.
         this.pendingFlag = null;
      }
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      // getClass() here and in the other callbacks acts as a null check, throwing
      // NullPointerException for a null activity or bundle.
      activity.getClass();
      markActivity(activity);
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      activity.getClass();
      AtomicFlagSupplier flagSupplier;
      synchronized (lock) {
         Set activities = this.activities;
         boolean removed = activities.remove(activity);
         flagSupplier = null;
         // A clear starts only when this call really removed the activity, the destroy is not for
         // a configuration change, and the set is now empty. Example: with set {A}, destroying A
         // for a rotation does nothing, but a normal destroy of A creates the flag.
         if (removed && !activity.isChangingConfigurations() && activities.isEmpty()) {
            AtomicBoolean flag = new AtomicBoolean(false);
            this.pendingFlag = flag;
            flagSupplier = new AtomicFlagSupplier(flag);
         }
      }

      // Runs after the lock is released. removeAllStores takes every store out of the cache, and
      // each store gets its own task carrying the shared flag supplier and the holder's notify
      // setting.
      if (flagSupplier != null) {
         EntityStoreHolder holder = this.holder;
         Iterator iterator = holder.cache.removeAllStores().iterator();
         while (iterator.hasNext()) {
            boolean notifyOnLastActivity = holder.notifyOnLastActivity;
            InMemoryEntityStore store = (InMemoryEntityStore)iterator.next();
            RunTransactionTask task = new RunTransactionTask(store, flagSupplier, notifyOnLastActivity);
            store.callbackExecutor.execute(TaskWrapper.wrap(task));
         }
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      activity.getClass();
      markActivity(activity);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      activity.getClass();
      markActivity(activity);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      activity.getClass();
      bundle.getClass();
      markActivity(activity);
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      activity.getClass();
      markActivity(activity);
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      activity.getClass();
      markActivity(activity);
   }

   static {
      INITIAL_VALUE = 0;
   }
}

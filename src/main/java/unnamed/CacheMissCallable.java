/*
 * Delayed task for one cache miss. When it runs, it marks the pending miss as fired. It then
 * collects every trigger registered with the owning adapter whose named renderer matches the miss
 * key's video id, and delivers them together to the layout callback. The returned future is
 * already complete, with null.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class CacheMissCallable implements AsyncCallable {
   public final CueKey cacheMissKey;
   public final PendingCacheMiss pendingMiss;
   public final DynamicDurationCacheMissAdapter adapter;

   public CacheMissCallable(DynamicDurationCacheMissAdapter adapter, PendingCacheMiss pendingMiss, CueKey cacheMissKey) {
      this.adapter = adapter;
      this.pendingMiss = pendingMiss;
      this.cacheMissKey = cacheMissKey;
   }

   @Override
   public final ListenableFuture call() {
      // The flag is set before the scan, so a trigger registered after this point is activated at
      // once by the adapter's onTriggerRegistered. It also stops onCueLoaded from rescheduling
      // this miss.
      this.pendingMiss.fired = true;
      List triggers = new ArrayList();
      DynamicDurationCacheMissAdapter adapter = this.adapter;
      for(AdSlotEntry entry : (List<AdSlotEntry>)adapter.registry.getRegisteredTriggers()) {
         AdRenderable renderer = entry.renderer;
         if(renderer instanceof NamedItem) {
            CueKey cacheMissKey = this.cacheMissKey;
            // Objects.equals is null-safe. For example, a key with video id v1 picks up every
            // named trigger called v1.
            if(Objects.equals(((NamedItem)renderer).getName(), cacheMissKey.videoId)) {
               triggers.add(entry);
            }
         }
      }

      if(!triggers.isEmpty()) {
         InjectProvider delegate = ((DelegatingProvider)adapter.handlerProvider).delegate;
         if(delegate == null) {
            throw new IllegalStateException();
         }
         ((AdLayoutCallback)delegate.get()).onLayoutsReady(triggers);
      }
      return Futures.immediateFuture(null);
   }
}

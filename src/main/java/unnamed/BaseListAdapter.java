/*
 * Base RecyclerView adapter whose items live in an AsyncListDiffer. The differ is fed by an
 * AdapterListUpdateCallback on this adapter and configured with a two-thread pool that all
 * instances share.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public abstract class BaseListAdapter extends Adapter {
   private final FragmentStub observer = new FragmentStub(0);
   public final AsyncListDiffer adapterHelper;

   protected BaseListAdapter() {
      AdapterListUpdateCallback callback = new AdapterListUpdateCallback(this);
      // The lock keeps concurrent constructors from creating more than one pool.
      synchronized (ExecutorHolder.LOCK) {
         if (ExecutorHolder.executor == null) {
            ExecutorHolder.executor = Executors.newFixedThreadPool(2);
         }
      }

      Executor executor = ExecutorHolder.executor;
      ExecutorHolder2 config = new ExecutorHolder2(executor);
      adapterHelper = new AsyncListDiffer(callback, config);
      adapterHelper.listeners.add(observer);
   }

   @Override
   public final int getItemCount() {
      // Counts the differ's current read-only list.
      return adapterHelper.readOnlyList.size();
   }
}

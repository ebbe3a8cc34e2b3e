/*
 * Layout manager factory for a RecyclerViewDialogFragment that reads the fragment's state at each
 * call.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.youtube.unplugged.widget.logging.QuantizedLoggingLinearLayoutManager;

public final class LayoutManagerProvider implements LayoutManagerFactory {
   public final RecyclerViewDialogFragment fragment;

   public LayoutManagerProvider(RecyclerViewDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final RecyclerView.LayoutManager createLayoutManager() {
      RecyclerViewDialogFragment fragment = this.fragment;
      // quantizedLogging picks the logging manager, which also gets the fragment's endpoint and
      // event listener; otherwise only the context is passed.
      return fragment.quantizedLogging
            ? new QuantizedLoggingLinearLayoutManager(fragment.getContext(), 1, fragment.endpoint, fragment.eventListener)
            : new NonScrollingLinearLayoutManager(fragment.getContext());
   }
}

/*
 * Byte source that forwards getBytes to the fragment's current adapter when that adapter is itself
 * a ByteSource3.
 */
package unnamed;

import j$.util.Optional;
import android.support.v7.widget.RecyclerView.Adapter;

public final class ImageDataProvider implements ByteSource3 {
   public final RecyclerViewDialogFragment fragment;

   public ImageDataProvider(RecyclerViewDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final byte[] getBytes(int index) {
      // A null recyclerHelper or a null adapter both end in orElse(null), so the instanceof test
      // fails and null is returned.
      Optional optional = Optional.ofNullable(fragment.recyclerHelper);
      Adapter adapter = (Adapter) (optional.isPresent()
            ? Optional.ofNullable(((RecyclerViewManager) optional.get()).adapter)
            : optional).orElse(null);
      if (adapter instanceof ByteSource3) {
         return ((ByteSource3) adapter).getBytes(index);
      }
      return null;
   }
}

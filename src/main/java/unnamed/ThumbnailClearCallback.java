/*
 * Passes a thumbnail load result to its ThumbnailLoader only while the result's Uri equals
 * loader.lastUri, then clears lastUri so later results for it are dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

final class ThumbnailClearCallback implements LoadCallback {
   final ThumbnailLoader owner;

   public ThumbnailClearCallback(ThumbnailLoader owner) {
      this.owner = owner;
   }

   @Override
   public final void onError(Object uri, Exception error) {
      Uri key = (Uri) uri;
      ThumbnailLoader loader = this.owner;
      if (key.equals(loader.lastUri)) {
         // An error clears the displayed thumbnail by passing null for both bitmaps.
         loader.showThumbnail(null, null);
         loader.lastUri = null;
      }
   }

   @Override
   public final void onResponse(Object uri, Object data) {
      Uri key = (Uri) uri;
      ObjectPair pair = (ObjectPair) data;
      ThumbnailLoader loader = this.owner;
      if (key.equals(loader.lastUri)) {
         // pair.first and pair.second become the two bitmaps, in that order.
         loader.showThumbnail((Bitmap) pair.first, (Bitmap) pair.second);
         loader.lastUri = null;
      }
   }
}

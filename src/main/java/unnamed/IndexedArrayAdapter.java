/*
 * ArrayAdapter that binds its text to android.R.id.text1 and reports stable item ids equal to each
 * position, so item 3 has id 3.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

final class IndexedArrayAdapter extends ArrayAdapter {
   public IndexedArrayAdapter(Context context, int resource) {
      super(context, resource, android.R.id.text1);
   }

   @Override
   public final boolean hasStableIds() {
      return true;
   }

   @Override
   public final long getItemId(int index) {
      return (long)index;
   }
}

/*
 * Pairs a row's LithoView with the DisposableBag that binding hands to the engine and that
 * recycling clears.
 */
package unnamed;

import com.facebook.litho.LithoView;
import androidx.recyclerview.widget.RecyclerView;

final class ComponentViewHolder extends RecyclerView.ViewHolder {
   public final LithoView host;
   public final DisposableBag mountState;
   public static final int viewType = 0;

   public ComponentViewHolder(LithoView host) {
      super(host);
      this.mountState = new DisposableBag(0);
      this.host = host;
   }
}

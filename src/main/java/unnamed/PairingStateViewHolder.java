/*
 * Row holder that shows pairing status text for a PairingState. It hands its two icon views to a
 * shared PairingPresenter, which draws them through updateIcons.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PairingStateViewHolder implements ItemHolder2 {
   private final View rootView;
   private final PairingPresenter controller;

   public PairingStateViewHolder(Context context, PairingPresenter controller) {
      this.rootView = View.inflate(context, 2131624542, null);
      this.controller = controller;
      // The presenter gets this row's icon views at construction, before any bind.
      controller.primaryIcon = (ImageView) this.rootView.findViewById(2131428080);
      controller.secondaryIcon = (ImageView) this.rootView.findViewById(2131428082);
   }

   @Override
   public final View getItemView() {
      return this.rootView;
   }

   @Override
   public final void unbind(HolderRegistry context) {
   }

   @Override
   public final void bindItem(ItemState2 context, Object item) {
      View rootView = this.rootView;
      PairingState state = (PairingState) item;
      // Four cases each get their own string: connected and TV, connected and not TV, not
      // connected with statusCode 1, and any other status.
      TextView statusText = (TextView) rootView.findViewById(2131429595);
      if (state.isConnected) {
         if (state.isTv) {
            statusText.setText(2132018488);
         } else {
            statusText.setText(2132018487);
         }
      } else if (state.statusCode == 1) {
         statusText.setText(2132017509);
      } else {
         statusText.setText(2132018472);
      }

      PairingPresenter controller = this.controller;
      // Reassigned on each bind because every holder's constructor overwrites these presenter
      // fields. This points them back at the row being bound before updateIcons runs.
      controller.primaryIcon = (ImageView) rootView.findViewById(2131428080);
      controller.secondaryIcon = (ImageView) rootView.findViewById(2131428082);
      controller.updateIcons();
   }
}

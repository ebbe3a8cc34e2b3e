/*
 * Click handler for the pair-with-TV row. It starts the manual pairing activity by class name with
 * theme and palette extras and marks pairing as launched on the router controller. It then logs an
 * interaction on the connect element that PairWithTvViewHolder.updateView prepares.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

public final class PairWithTvClickListener implements View.OnClickListener {
   public final PairWithTvViewHolder holder;

   public PairWithTvClickListener(PairWithTvViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      PairWithTvViewHolder holder = this.holder;
      ComponentConfig2 connectionState = holder.connectionState;
      // With no connection config the click does nothing: no launch, no flag and no log.
      if (connectionState != null) {
         // Both must hold; a config that supports the darker palette but does not prefer it sends
         // false.
         boolean darkerPalette = connectionState.supportsDarkerPalette() && connectionState.prefersDarkerPalette();
         Context context = holder.context;
         TypedValue value = new TypedValue();
         // True when the theme attribute cannot be resolved or resolves to data 0. For example, an
         // attribute holding boolean false gives darkTheme true.
         boolean darkTheme = !context.getTheme().resolveAttribute(2130969707, value, true) || value.data == 0;
         Intent intent = new Intent().setClassName(context, "com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity");
         intent.putExtra("com.google.android.libraries.youtube.mdx.manualpairing.darkTheme", darkTheme);
         intent.putExtra("com.google.android.libraries.youtube.mdx.manualpairing.darkerColorPalette", darkerPalette);
         intent.putExtra("useTvCode", 1);
         RouterController controller = holder.controller;
         // Set before the launch call, so the controller already sees pairing as launched when
         // IntentLauncher runs.
         controller.pairingLaunched = true;
         IntentLauncher.launch(context, intent);
         RouterState state = controller.state;
         LoggingEvent element = state.connectElement;
         ElementType.of(82853);
         InteractionLogger logger = state.interactionLogger;
         // Nothing is logged until a bind has created connectElement, or when there is no logger.
         if (logger != null && element != null) {
            logger.logIndexedEvent(3, element, null);
         }
      }
   }
}

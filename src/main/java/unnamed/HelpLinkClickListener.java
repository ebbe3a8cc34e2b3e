/*
 * Click handler for the help row. It opens SupportLinkModel.HELP_URI with a VIEW intent through
 * IntentLauncher and keeps that intent on the holder. It then logs an interaction on the help
 * logging element.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class HelpLinkClickListener implements View.OnClickListener {
   public final HelpLinkViewHolder holder;

   public HelpLinkClickListener(HelpLinkViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent("android.intent.action.VIEW");
      HelpLinkViewHolder holder = this.holder;
      holder.launchIntent = intent;
      holder.launchIntent.setData(SupportLinkModel.HELP_URI);
      IntentLauncher.launch(holder.context, holder.launchIntent);
      RouterState state = holder.controller.state;
      LoggingEvent element = state.helpElement;
      ElementType.of(55768);
      InteractionLogger logger = state.interactionLogger;
      // The element is prepared by HelpLinkViewHolder.updateView, so a click before any bind, or
      // with no logger, logs nothing.
      if (logger != null && element != null) {
         logger.logIndexedEvent(3, element, null);
      }
   }
}

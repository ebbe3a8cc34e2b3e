/*
 * Adapts a platform ActionProvider to ActionProviderBase by forwarding each query and callback to
 * the wrapped provider unchanged. bindHost stores the host and registers this adapter as the
 * provider's visibility listener. After that, visibility changes flow back through
 * onActionProviderVisibilityChanged into the host's owning menu.
 */
package unnamed;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class ActionProviderAdapter extends ActionProviderBase
   implements ActionProvider.VisibilityListener {

   public final ActionProvider provider;
   public static final int DEFAULT_MODE;
   /**
    * Null until bindHost is called; any visibility change that arrives before then is ignored.
    */
   private ActionHost listener;

   static {
      DEFAULT_MODE = 0;
   }


   public ActionProviderAdapter(ActionProvider provider) {
      this.provider = provider;
   }

   @Override
   public final View onCreateActionView(MenuItem item) {
      return this.provider.onCreateActionView(item);
   }

   @Override
   public final void onPrepareSubMenu(SubMenu subMenu) {
      this.provider.onPrepareSubMenu(subMenu);
   }

   @Override
   public final boolean hasSubMenu() {
      return this.provider.hasSubMenu();
   }

   @Override
   public final boolean isVisible() {
      return this.provider.isVisible();
   }

   @Override
   public final boolean onPerformDefaultAction() {
      return this.provider.onPerformDefaultAction();
   }

   @Override
   public final boolean overridesItemVisibility() {
      return this.provider.overridesItemVisibility();
   }

   @Override
   public final void bindHost( ActionHost sub) {
      this.listener = sub;
      provider.setVisibilityListener(this);
   }


   @Override
   public final void onActionProviderVisibilityChanged(boolean isVisible) {
      ActionHost listener = this.listener;

      if (listener != null) {
         ItemMenu menu = listener.owner.menu;
         // Sets the menu's visibleOverride flag first, then asks the menu to refresh its items
         // with onItemsChanged(true).
         menu.visibleOverride = true;
         menu.onItemsChanged( true);
      }
   }
}

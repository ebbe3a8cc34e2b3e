/*
 * Forwards AppCompat menu presenter callbacks to the delegate a. Opening reports to the window
 * callback only for a root menu, and only when the delegate's y is set and E is clear. Opening
 * always returns true. Closing looks up the panel for the root menu through G and then hands that
 * panel to J.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import android.view.Window;

final class PanelMenuPresenterCallback implements MenuPresenter.Callback {
   final jb a;

   public PanelMenuPresenterCallback(jb delegate) {
      this.a = delegate;
   }

   @Override
   public final boolean onOpenSubMenu(MenuBuilder menu) {
      // Submenus skip the notification but still return true.
      if(menu == menu.getRootMenu()) {
         jb delegate = this.a;
         if(delegate.y) {
            Window.Callback callback = delegate.k.getCallback();
            if(callback != null && !delegate.E) {
               callback.onMenuOpened(108, menu);
            }
         }
      }

      return true;
   }

   @Override
   public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      MenuBuilder rootMenu = menu.getRootMenu();
      // Either way panelMenu equals rootMenu, so the panel lookup always uses the root menu.
      MenuBuilder panelMenu = rootMenu != menu ? rootMenu : menu;

      jb delegate = this.a;
      iz panel = delegate.G(panelMenu);
      if(panel != null) {
         // Closing a submenu calls onPanelClosed only when the panel's m is set and the delegate's
         // E is clear. J then always receives true, whatever allMenusAreClosing says.
         if(rootMenu != menu) {
            int featureId = panel.a;
            if(panel.m && !delegate.E) {
               it windowCallback = delegate.l;
               Window.Callback callback = delegate.k.getCallback();

               // l.c is true only while onPanelClosed runs. The finally block clears it even if
               // the callback throws.
               try {
                  windowCallback.c = true;
                  callback.onPanelClosed(featureId, rootMenu);
               } finally {
                  windowCallback.c = false;
               }
            }

            this.a.J(panel, true);
         } else {
            // Closing the root menu passes allMenusAreClosing through unchanged.
            this.a.J(panel, allMenusAreClosing);
         }
      }

   }
}

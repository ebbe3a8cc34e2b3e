/*
 * Selects the persistent navigation tab whose id matches a requested tab id. It does nothing when
 * the nav controller is missing or the id is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;

import java.util.List;

public final class NavSelectionObserver implements ValueConsumer {
  public final MainActivityPeer presenter;

  public NavSelectionObserver(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

@Override
public final void accept(Object tab) {
    StringHolder2 tabRequest = (StringHolder2)tab;
    NavBarAttachListener _this = this.presenter.persistentNavController;
    if (_this != null) {
        List tabContent = _this.tabsProvider.get();
        String loadUrl = tabRequest.value;
        if (!TextUtils.isEmpty(loadUrl)) {
            int num = 0;
            // Every initialized tab with a matching id is clicked, so the loop does not stop at
            // the first match. For example, tabs A, B, C with request B click index 1.
            while (num < tabContent.size()) {
                NavBarTab tab1 = (NavBarTab) tabContent.get(num);
                if (tab1.getHintRenderer().isInitialized() && loadUrl.equals(tab1.getTabId())) {
                    PersistentNavBar clickTab = _this.navBar;
                    clickTab.clickTab(num);
                    clickTab.clickTab(num);
                }
                num++;
            }
        }
    }
}
}

/*
 * Handles a click on a browse-header view. When the fragment's browse response has a header whose
 * renderer case is the menu case, it shows that menu anchored to the clicked view. Otherwise it
 * passes the click to the fragment's click handler.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener3 implements ViewCallback2 {
    public final InjectableFragmentBase3 fragment;

    public ActionClickListener3(InjectableFragmentBase3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onView(View view) {
        InjectableFragmentBase3 box = this.fragment;
        BrowseResponse headerContainerRenderer = box.browseData.response;

        BrowseHeader header = headerContainerRenderer.header;
        // A missing header falls back to the default instance, so the case check never
        // dereferences null.
        if ((header == null ? BrowseHeader.DEFAULT_INSTANCE : header).rendererCase == 66439850) {
            ResourceProvider resourceProvider = box.resourceProvider;
            BrowseHeader menuHeader = headerContainerRenderer.header;
            if (menuHeader == null) {
                menuHeader = BrowseHeader.DEFAULT_INSTANCE;
            }
            // The same case check as above guards this cast, so the default menu is only a
            // fallback.
            MenuRenderer menuRenderer = menuHeader.rendererCase == 66439850 ? (MenuRenderer) menuHeader.renderer : MenuRenderer.DEFAULT_INSTANCE;
            resourceProvider.showMenu(menuRenderer, null, view, box.getContext());
        } else {
            box.clickHandler.handleClick(view);
        }

    }
}

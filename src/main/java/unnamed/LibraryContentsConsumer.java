package unnamed;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.List;

/**
 * Turns a browse page state into a fragment and stores it, wrapped with the state's page number,
 * in the DeferredValue it receives. A complete state yields a fragment from the view model's
 * DataFragmentFactory. Otherwise the response's section is mapped into display items with a list
 * or grid renderer. Those items, the header title and fixed screen settings go into a
 * LocalScreenInfo, which configures a new LibraryFragment.
 */
public final class LibraryContentsConsumer implements ManagedSubscriptionConsumer {
    public final LibraryViewModel viewModel;

    public LibraryContentsConsumer(LibraryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object given0, Object given1) {
        DeferredValue deferredValue = (DeferredValue) given0;
        BrowsePageState pageState = (BrowsePageState) given1;
        Fragment fragment;
        // A complete state skips the response entirely and asks lifecycleHelper for a fragment,
        // passing true.
        if (pageState.isComplete()) {
            fragment = this.viewModel.lifecycleHelper.newFragment(true);
        } else {
            BrowseResponseModel response = pageState.getModel();
            ViewModelDependencies deps = this.viewModel.dependencies;
            ContentSection section = response.e();
            ItemProvider3 renderer;
            // The list renderer is used only when tabletLayout is false and large_layout is true;
            // every other combination uses the grid renderer.
            if (!deps.tabletLayout && deps.contextHolder.context.getResources().getBoolean(R.bool.large_layout)) {
                renderer = deps.listRenderer;
            } else {
                renderer = deps.gridRenderer;
            }
            List items = deps.contentFormatter.mapOneWith(section, renderer);
            LibraryFragment fragmentObj = new LibraryFragment();
            LocalScreenInfoBuilder builder = new LocalScreenInfoBuilder();
            // initBits is a byte of flags; this ORs in 4 before the builder fields are filled.
            builder.initBits |= 4;
            builder.displayedDataId = null;
            builder.dragDropInfo = null;
            builder.internalId = null;
            builder.rendererClass = null;
            builder.toolbarStyle = null;
            builder.appScreen = AppScreen.BROWSE;
            SettingsMessage settingsMsg = response.a.header;
            // A missing header falls back to the default SettingsMessage, so the title read below
            // never starts from null.
            if (settingsMsg == null) {
                settingsMsg = SettingsMessage.defaultInstance;
            }
            TitleMessage titleMsg;
            // The header's value is read as a TitleMessage only when caseNumber equals this
            // constant; otherwise the default TitleMessage supplies the text.
            if (settingsMsg.caseNumber == 46407682) {
                titleMsg = (TitleMessage) settingsMsg.value;
            } else {
                titleMsg = TitleMessage.defaultInstance;
            }
            builder.title = titleMsg.text;
            builder.displayItems = items;
            builder.internalId = "library_contents";
            builder.shouldHideDividers = false;
            byte initBits = builder.initBits;
            builder.shouldHideToolbar = true;
            builder.backgroundColorAttrRes = R.attr.colorBackgroundPrimary;
            // The remaining flags are ORed in after every field is assigned, and masking with 255
            // keeps the result within a byte: starting from 4, (4 | 11) & 255 = 15.
            builder.initBits = (byte) ((initBits | 11) & 255);
            // The built info is kept as the fragment's pageState, and its items and divider
            // setting are copied onto the fragment; showDividers receives shouldHideDividers,
            // which is false here.
            LocalScreenInfo screenInfo = (LocalScreenInfo) (fragmentObj.pageState = builder.build());
            List displayItems = screenInfo.displayItems;
            boolean shouldHideDividers = screenInfo.shouldHideDividers;
            fragmentObj.items = displayItems;
            fragmentObj.showDividers = shouldHideDividers;
            if (screenInfo.shouldHideToolbar) {
                fragmentObj.tab = ToolbarStyleInfo.HIDDEN;
            }
            CharSequence title = screenInfo.title;
            // The title reaches the fragment through a Bundle under "fragment_title" only when it
            // is non-empty; an empty or null title leaves the fragment untitled.
            if (!TextUtils.isEmpty(title)) {
                Bundle bundle = new Bundle();
                bundle.putCharSequence("fragment_title", title);
                fragmentObj.restoreTitle(bundle);
            }
            fragment = fragmentObj;
        }
        // Both branches share this step, so the fragment is placed at the state's page number
        // whichever way it was built.
        int index = pageState.getPageNumber();
        IndexedFragmentWrapper wrapper = new IndexedFragmentWrapper(fragment, index);
        deferredValue.setValue(wrapper);
    }
}

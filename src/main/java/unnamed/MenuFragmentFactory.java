/*
 * Builds menu sheets as UnpluggedBottomSheet instances. Their arguments carry a proto wrapped in a
 * ProtoParsers parcelable, nested under a key that names the renderer kind.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class MenuFragmentFactory {
    public MenuFragmentFactory() {
    }

    public static final MenuSheet fromRenderer(MenuRenderer menuRenderer) {
        // Two bundles are used: the inner one holds the wrapped proto, and the outer one holds the
        // inner bundle under the renderer key plus a null hidden-index list.
        Bundle data = new Bundle();
        Bundle arguments = new Bundle();
        arguments.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, menuRenderer));
        data.putParcelable("menu_renderer_key", arguments);
        data.putIntegerArrayList("HIDDEN_ITEM_INDEXES_KEY", null);
        MenuSheet sheet = new UnpluggedBottomSheet();
        sheet.setArguments(data);
        return sheet;
    }

    public static final MenuSheet fromMultiselectRenderer(OfflineSettingsProto offlineSettingsProto) {
        // Same nesting as fromRenderer, but under the multiselect key and with no hidden-index
        // entry.
        Bundle data = new Bundle();
        Bundle arguments = new Bundle();
        arguments.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, offlineSettingsProto));
        data.putParcelable("multiselect_renderer_key", arguments);
        MenuSheet sheet = new UnpluggedBottomSheet();
        sheet.setArguments(data);
        return sheet;
    }

    /**
     * No-op constructor; FragmentFactoryProvider3 calls this overload with 0.
     */
    public MenuFragmentFactory(int i) {
    }
}

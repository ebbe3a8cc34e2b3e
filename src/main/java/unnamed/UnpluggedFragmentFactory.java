/*
 * Builds the fragment for each kind of navigation target: settings, info dialogs, errors, result
 * screens, browse and search responses, navigation items and web pages. Most methods create a new
 * fragment and pack their inputs into its arguments Bundle under fixed keys, and the fragment must
 * read them back under the same keys. Several methods write into the Bundle the caller passes, so
 * that Bundle is changed and becomes the fragment's arguments. createEmptyModel differs: it
 * returns whatever navBarProvider supplies.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import javax.inject.Provider;

final class UnpluggedFragmentFactory implements SettingsViewModelFactory {
    /**
     * Read only by createEmptyModel; its result must be a NavBarHost.
     */
    private final Provider navBarProvider;
    
    @Override
    public final SettingsFragment3 createSettingsModel(final SettingsDeepLinkConfig most, final InteractionLoggingScreen onScreen) {
        final SettingsFragment settingsFragment = new SettingsFragment();
        if (onScreen != null) {
            final SettingsFragment o = settingsFragment;
            o.setLoggingScreen(onScreen);
        }
        final Bundle arguments = new Bundle();
        // The deep link config is stored under this key even when it is null, while the logging
        // screen goes through a setter and not the Bundle.
        arguments.putParcelable("SETTING_DEEP_LINK_CONFIG", most);
        final SettingsFragment b = settingsFragment;
        b.setArguments(arguments);
        return b;
    }
    
    @Override
    public final Tagged createModel(final Object obj) {
        final UnpluggedInfoDialog unpluggedInfoDialog = null;
        // Only InfoDialogRenderer input yields a dialog; any other object, null included, returns
        // null.
        if (obj instanceof InfoDialogRenderer) {
            final InfoDialogRenderer renderer = (InfoDialogRenderer)obj;
            final String tag = UnpluggedInfoDialog.TAG;
            final Bundle arguments = new Bundle();
            final String render_KEY = UnpluggedInfoDialog.RENDERER_KEY;
            final Bundle bundle = new Bundle();
            // The renderer is wrapped for parceling in its own Bundle under protoparsers, and that
            // Bundle is nested under RENDERER_KEY.
            bundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, renderer));
            arguments.putParcelable(render_KEY, bundle);
            // Verifies the nested Bundle is in the arguments before the dialog is created, and
            // throws IllegalArgumentException if it is not.
            if (!arguments.containsKey(render_KEY)) {
                throw new IllegalArgumentException();
            }
            final UnpluggedInfoDialog unpluggedInfoDialog2 = new UnpluggedInfoDialog();
            unpluggedInfoDialog2.setArguments(arguments);
            final UnpluggedInfoDialog unpluggedInfoDialog3 = unpluggedInfoDialog2;
            // This variant always clears the interaction screen; createModelWithScreen sets it
            // from its argument instead.
            unpluggedInfoDialog3.interactionScreen = null;
            return unpluggedInfoDialog3;
        }
        return unpluggedInfoDialog;
    }
    
    public UnpluggedFragmentFactory(final Provider navBarProvider) {
        this.navBarProvider = navBarProvider;
    }
    
    @Override
    public final Tagged createModelWithScreen(final Object obj, final InteractionLoggingScreen interactionLoggingScreen) {
        UnpluggedInfoDialog unpluggedInfoDialog = null;
        if (obj instanceof InfoDialogRenderer) {
            final String tag = UnpluggedInfoDialog.TAG;
            final Bundle arguments = new Bundle();
            final String render_KEY = UnpluggedInfoDialog.RENDERER_KEY;
            final Bundle bundle = new Bundle();
            // Same packing as createModel, but the input is cast to MessageLite, so the
            // InfoDialogRenderer must also be a MessageLite.
            bundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, (MessageLite)obj));
            arguments.putParcelable(render_KEY, bundle);
            if (!arguments.containsKey(render_KEY)) {
                throw new IllegalArgumentException();
            }
            unpluggedInfoDialog = new UnpluggedInfoDialog();
            unpluggedInfoDialog.setArguments(arguments);
            // The given screen is stored as it is, so a null screen leaves the field null.
            unpluggedInfoDialog.interactionScreen = interactionLoggingScreen;
        }
        return unpluggedInfoDialog;
    }
    
    @Override
    public final ErrorFragment createErrorModel(final UnpluggedError unpluggedError) {
        final ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        final Bundle arguments = new Bundle();
        // The error is parceled under error_key in a new Bundle.
        arguments.putParcelable("error_key", unpluggedError);
        errorDialogFragment.setArguments(arguments);
        return errorDialogFragment;
    }
    
    @Override
    public final ContentFragment createResultModel(final int n, final Bundle bundle) {
        ContentFragment fragment = null;
        // Only case 2 uses the Bundle; 1 and 3 give a PlaceholderFragment and any other value,
        // such as 0, gives a DetailsFragment, none of them with arguments.
        switch (n) {
            default: {
                fragment = new DetailsFragment();
                break;
            }
            case 3: {
                fragment = new PlaceholderFragment();
                break;
            }
            case 2: {
                final SearchFragment searchFragment = new SearchFragment();
                searchFragment.setArguments(bundle);
                return searchFragment;
            }
            case 1: {
                fragment = new PlaceholderFragment();
                break;
            }
        }
        return fragment;
    }
    
    @Override
    public final TabFragment createRequestModel(final ConfigValueHolder o, final String s, final Bundle bundle) {
        // Any input that is not a BrowseResponseModel returns null and leaves the Bundle
        // untouched.
        if (o instanceof BrowseResponseModel) {
            // Throws NullPointerException at once for a null Bundle, before any fragment is built.
            bundle.getClass();
            final BrowseResponseModel browseResponseModel = (BrowseResponseModel)o;
            final Object extractRenderer = ViewUtils.extractRenderer(browseResponseModel);
            // Checks run in order and the first match wins: the refer-friends browse id, then a
            // display id containing FEunplugged_chips, then a DvrRuleProto renderer, and otherwise
            // the collapsing header container.
            if ("FEcommerce_refer_friends".equals(bundle.getString("BROWSE_ID_EXTRA"))) {
                final BrowseFragment2 tabFragment = new BrowseFragment2();
                // This branch stores the serialized bytes of the response's a field and never sets
                // displayed_data_id.
                bundle.putByteArray("browse_response", browseResponseModel.a.toByteArray());
                tabFragment.setArguments(bundle);
                return tabFragment;
            }
            if (s != null && s.contains("FEunplugged_chips")) {
                final SearchFragment tabFragment2 = new SearchFragment();
                // The chips branch parcels the whole model instead of bytes; s contains the chips
                // id, so it is non-empty and displayed_data_id is always set.
                bundle.putParcelable("browse_response", browseResponseModel);
                if (!TextUtils.isEmpty(s)) {
                    bundle.putString("displayed_data_id", s);
                }
                tabFragment2.setArguments(bundle);
                return tabFragment2;
            }
            TabFragment tabFragment3;
            if (extractRenderer instanceof DvrRuleProto) {
                final DvrPickerFragment dvrPickerFragment = new DvrPickerFragment();
                // Both remaining branches store the bytes of the a field under browse_response and
                // add displayed_data_id only when s is non-empty.
                bundle.putByteArray("browse_response", browseResponseModel.a.toByteArray());
                if (!TextUtils.isEmpty(s)) {
                    bundle.putString("displayed_data_id", s);
                }
                dvrPickerFragment.setArguments(bundle);
                tabFragment3 = dvrPickerFragment;
            }
            else {
                final CollapsingHeaderBrowseTabContainerFragment tabFragment4 = new CollapsingHeaderBrowseTabContainerFragment();
                bundle.putByteArray("browse_response", browseResponseModel.a.toByteArray());
                if (!TextUtils.isEmpty(s)) {
                    bundle.putString("displayed_data_id", s);
                }
                tabFragment4.setArguments(bundle);
                tabFragment3 = tabFragment4;
            }
            return tabFragment3;
        }
        return null;
    }
    
    @Override
    public final BrowseFragment4 createStateModel(final Bundle arguments) {
        final SearchFragment searchFragment = new SearchFragment();
        searchFragment.setArguments(arguments);
        return searchFragment;
    }
    
    @Override
    public final ModelFragment createNavigationModel(final ItemModel item, final Bundle arguments, final InteractionLoggingScreen loggingScreen) {
        final String key = item.getKey();
        final AppScreen screen_TYPE = AppScreen.UNKNOWN;
        int n;
        // The mapping depends on enum ordinals, so reordering the enum changes the result: ordinal
        // 9 gives a CancelFragment, 3 a SettingsFragment2, and any other a DataIdFragment.
        switch (item.getTitle().ordinal()) {
            default: {
                n = 0;
                break;
            }
            case 9: {
                n = 1;
                break;
            }
            case 3: {
                n = 2;
                break;
            }
        }
        ModelFragment modelFragment;
        if (n != 0) {
            if (n != 1) {
                final SettingsFragment2 settingsFragment2 = new SettingsFragment2();
                if (settingsFragment2.getArguments() == null) {
                    settingsFragment2.setArguments(new Bundle());
                }
                if (key != null && !TextUtils.isEmpty(key)) {
                    arguments.putString("displayed_data_id", key);
                }
                settingsFragment2.setArguments(arguments);
                // Only this branch always sets the logging screen, null included; the
                // DataIdFragment branch skips a null screen and CancelFragment gets none.
                settingsFragment2.setLoggingScreen(loggingScreen);
                return settingsFragment2;
            }
            final CancelFragment cancelFragment = new CancelFragment();
            // TextUtils.isEmpty treats null as empty, so a null key leaves displayed_data_id
            // unset.
            if (!TextUtils.isEmpty(key)) {
                arguments.putString("displayed_data_id", key);
            }
            cancelFragment.setArguments(arguments);
            modelFragment = cancelFragment;
        }
        else {
            final DataIdFragment dataIdFragment = new DataIdFragment();
            if (!TextUtils.isEmpty(key)) {
                arguments.putString("displayed_data_id", key);
            }
            if (loggingScreen != null) {
                dataIdFragment.setLoggingScreen(loggingScreen);
            }
            dataIdFragment.setArguments(arguments);
            modelFragment = dataIdFragment;
        }
        return modelFragment;
    }
    
    @Override
    public final NavBarHost createEmptyModel() {
        // Returns whatever the provider yields, cast to NavBarHost; whether that is a new instance
        // depends on the provider.
        return (NavBarHost)this.navBarProvider.get();
    }
    
    @Override
    public final WebFragment createResponseModel(final Bundle arguments) {
        WebFragment webFragment;
        // A missing openWebViewAsDialog key reads as false and picks WebDestinationFragment, which
        // takes the Bundle directly; the dialog gets it nested under webViewDialogDataKey.
        if (arguments.getBoolean("openWebViewAsDialog")) {
            final WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
            final Bundle arguments2 = new Bundle();
            arguments2.putBundle("webViewDialogDataKey", arguments);
            webViewDialogFragment.setArguments(arguments2);
            webFragment = webViewDialogFragment;
        }
        else {
            final WebDestinationFragment webDestinationFragment = new WebDestinationFragment();
            webDestinationFragment.setArguments(arguments);
            webFragment = webDestinationFragment;
        }
        return webFragment;
    }
    
    @Override
    public final TabFragment createSearchModel(final SearchResponseModel searchResponseModel, final Bundle arguments) {
        final SearchFragment searchFragment = new SearchFragment();
        final Bundle bundle = new Bundle();
        // The response's a field is wrapped for parceling in a new Bundle, stored under
        // search_response in the caller's arguments.
        bundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, searchResponseModel.a));
        arguments.putParcelable("search_response", bundle);
        searchFragment.setArguments(arguments);
        return searchFragment;
    }
}

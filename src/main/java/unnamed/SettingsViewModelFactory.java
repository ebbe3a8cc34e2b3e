/*
 * Factory interface for the fragments and models of the settings navigation. Each method takes the
 * input for one kind of screen, such as a raw object, an error, a search response, a request with
 * a string, an int, a bundle, an item model or a deep-link config, and returns the matching
 * fragment or tagged model.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public interface SettingsViewModelFactory {
    Tagged createModel(Object obj);
    Tagged createModelWithScreen(Object obj, InteractionLoggingScreen interactionLoggingScreen);
    /**
     * The two methods above differ only in whether an interaction logging screen is supplied with
     * the object.
     */
    ErrorFragment createErrorModel(UnpluggedError unpluggedError);
    NavBarHost createEmptyModel();
    TabFragment createSearchModel(SearchResponseModel searchResponseModel, Bundle bundle);
    TabFragment createRequestModel(ConfigValueHolder request, String str, Bundle bundle);
    ContentFragment createResultModel(int i, Bundle bundle);
    BrowseFragment createStateModel(Bundle bundle);
    WebFragment createResponseModel(Bundle bundle);
    ModelFragment createNavigationModel(ItemModel itemModel, Bundle bundle, InteractionLoggingScreen interactionLoggingScreen);
    SettingsFragment createSettingsModel(SettingsDeepLinkConfig settingsDeepLinkConfig, InteractionLoggingScreen interactionLoggingScreen);
}

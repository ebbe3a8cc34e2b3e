/*
 * Turns a browse command into navigation. handleWith requires the browse endpoint and then calls
 * markPending and flush on pendingState. It returns early for the "default" id; otherwise it
 * builds an argument Bundle and resolves a SettingsNavigator lazily to navigate to the chosen
 * screen. Onboarding and welcome commands are also handed to onboardingLauncher. handle(Command)
 * does nothing.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.navigation.NavigationTransitionParams;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

import java.util.Map;

import javax.inject.Provider;

/**
 * Handles commands that carry a browse endpoint extension. It builds an argument bundle and
 * picks a screen from the endpoint's FE browse id.
 */
public final class NavigationEndpointResolver implements CommandHandler {
    private final ViewUtils contextHolder;
    private final Provider navigatorProvider;
    /**
     * Receives the endpoint for onboarding and welcome commands, and only after navigation.
     */
    private final UnpluggedDataSource onboardingLauncher;
    private final ClientSettingsStore settings;
    /**
     * Marked pending and flushed on every command that has the browse endpoint, including those
     * that navigate nowhere.
     */
    private final ClientConfig2 pendingState;

    public NavigationEndpointResolver(ViewUtils contextHolder, Provider provider, UnpluggedDataSource onboardingLauncher, ClientSettingsStore settings, ClientConfig2 pendingState) {
        this.contextHolder = contextHolder;
        this.navigatorProvider = provider;
        this.onboardingLauncher = onboardingLauncher;
        this.settings = settings;
        this.pendingState = pendingState;
    }

    @Override // unnamed.CommandHandler
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandHandler
    public final void handleWith(Command command, Map properties) {
        Bundle args;
        // A command without the browse endpoint is treated as a caller error and throws
        // IllegalArgumentException.
        if (!command.hasExtension(BrowseEndpointOuterClass.browseEndpoint)) {
            throw new IllegalArgumentException();
        }
        ClientConfig2 clientConfig = this.pendingState;
        // This runs before the "default" check, so the state is flushed even when no navigation
        // follows.
        clientConfig.markPending();
        clientConfig.flush();
        BrowseEndpoint browseEndpoint = (BrowseEndpoint) command.getExtension(BrowseEndpointOuterClass.browseEndpoint);
        // properties may be null, and the tag entry is optional.
        Object attribution = properties == null ? null : properties.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
        // An endpoint whose browseId is "default" navigates nowhere.
        if ("default".equals(browseEndpoint.browseId)) {
            return;
        }
        Bundle args2 = new Bundle();
        // The whole command is serialized, not only the browse endpoint.
        args2.putByteArray("navigation_endpoint_bytes", command.toByteArray());
        // The phone flag is read from a boolean resource through contextHolder's context.
        args2.putBoolean("is.device.phone", this.contextHolder.context.getResources().getBoolean(2131034138));
        // Only the picker id gets transition params; the constructor argument 3 is passed as is.
        if (MessageExtensionChecker.hasStringExtension(command, "FEunplugged_dvr_picker")) {
            args2.putParcelable("navigation_transition_params", new NavigationTransitionParams(3));
        }
        // A tag that is not a Bundle is ignored; a Bundle tag has all of its keys copied into the
        // arguments.
        if ((attribution instanceof Bundle) && (args = (Bundle) attribution) != null) {
            args2.putAll(args);
            if (args.containsKey("fragment_title")) {
                args2.putCharSequence("fragment_title", args.getCharSequence("fragment_title"));
            }
            if (args.containsKey("unplugged.searchbox.stats")) {
                args2.putByteArray("unplugged.searchbox.stats", args.getByteArray("unplugged.searchbox.stats"));
            }
        }
        Bundle bundle = args2;
        // The navigator is resolved only after the bundle is built; an unset delegate throws
        // IllegalStateException after pendingState was already flushed.
        InjectProvider navigator = ((DelegatingProvider) this.navigatorProvider).delegate;
        if (navigator == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator settingsNavigator = (SettingsNavigator) navigator.get();
        // Checks run in order and the first match wins: the browse id goes to SEARCH; onboarding
        // or welcome goes to ONBOARDING; library downloads goes to LIBRARY_DOWNLOADS when
        // isSyncEnabled() returns true and to BROWSE otherwise; any other id goes to BROWSE.
        if (MessageExtensionChecker.hasStringExtension(command, "FEunplugged_browse")) {
            settingsNavigator.navigateToScreen(AppScreen.SEARCH, bundle);
        } else if (!MessageExtensionChecker.hasStringExtension(command, "FEunplugged_onboarding") && !MessageExtensionChecker.hasStringExtension(command, "FEunplugged_welcome")) {
            if (MessageExtensionChecker.hasStringExtension(command, "FEunplugged_library_downloads")) {
                settingsNavigator.navigateToScreen(this.settings.isSyncEnabled() ? AppScreen.LIBRARY_DOWNLOADS : AppScreen.BROWSE, bundle);
            } else {
                settingsNavigator.navigateToScreen(AppScreen.BROWSE, bundle);
            }
        } else {
            settingsNavigator.navigateToScreen(AppScreen.ONBOARDING, bundle);
        }
        // Repeats the onboarding or welcome check so the launcher is updated only after
        // navigation.
        if (MessageExtensionChecker.hasStringExtension(command, "FEunplugged_onboarding") || MessageExtensionChecker.hasStringExtension(command, "FEunplugged_welcome")) {
            UnpluggedDataSource launcher = this.onboardingLauncher;
            launcher.setButtonState((BrowseEndpoint) command.getExtension(BrowseEndpointOuterClass.browseEndpoint));
        }
    }
}

/*
 * Builds a new MultiplePlaybackCoordinator on each get. It takes the viewport state from the app
 * component behind the player provider and pairs it with the ad config from the settings provider.
 * A CoordinatorObserver over the new coordinator is then set as its viewport observer.
 */
package unnamed;

import com.google.android.libraries.youtube.player.video.MultiplePlaybackCoordinator;

public final class PlayerSettingsCoordinatorProvider implements Provider2 {
    private final InjectProvider playerProvider;
    private final InjectProvider settingsProvider;

    public PlayerSettingsCoordinatorProvider(InjectProvider playerProvider, InjectProvider settingsProvider) {
        this.playerProvider = playerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // These casts throw ClassCastException unless the provider chain yields a
        // ComponentProviderHolder, a ComponentHolder3 and an AppComponent.
        ComponentProviderHolder providerHolder = (ComponentProviderHolder) this.playerProvider;
        ComponentHolder3 componentHolder = (ComponentHolder3) providerHolder.componentProvider.get();
        AppComponent appComponent = (AppComponent) componentHolder.component;
        ViewportState viewportState = (ViewportState) appComponent.preferences.get();
        // Throws NullPointerException if the preferences provider returns null.
        viewportState.getClass();
        AdConfig videoAdSettings = (AdConfig) this.settingsProvider.get();
        MultiplePlaybackCoordinator multiplePlaybackCoordinator = new MultiplePlaybackCoordinator(viewportState, videoAdSettings);
        CoordinatorObserver coordinatorObserver = new CoordinatorObserver(multiplePlaybackCoordinator);
        multiplePlaybackCoordinator.viewportObserver = coordinatorObserver;
        return multiplePlaybackCoordinator;
    }
}

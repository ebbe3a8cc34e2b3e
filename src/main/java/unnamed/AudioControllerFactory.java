/*
 * Builds a new AudioController on each get call from four injected providers. The audio manager is
 * looked up through the context held by the first provider's module. The player session comes from
 * a component supplied by the second provider. The location card and client settings store come
 * from the get results of the last two providers.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioControllerFactory implements Provider2 {
    private final InjectProvider contextModuleProvider;
    private final InjectProvider sessionComponentProvider;
    private final InjectProvider locationCardProvider;
    private final InjectProvider clientSettingsProvider;

    public AudioControllerFactory(InjectProvider contextModuleProvider, InjectProvider sessionComponentProvider, InjectProvider locationCardProvider, InjectProvider clientSettingsProvider) {
        this.contextModuleProvider = contextModuleProvider;
        this.sessionComponentProvider = sessionComponentProvider;
        this.locationCardProvider = locationCardProvider;
        this.clientSettingsProvider = clientSettingsProvider;
    }

    @Override
    public final AudioController get() {
        // The first two providers are cast to concrete classes instead of being called through
        // get, so a provider of any other class fails here with ClassCastException.
        ContextModuleProvider contextModule = (ContextModuleProvider) this.contextModuleProvider;
        bufy applicationModule = (bufy) contextModule.module;
        AudioManager audioManager = (AudioManager) applicationModule.a.a.getSystemService("audio");
        // Calling getClass fails fast with NullPointerException if the system service lookup
        // returned null.
        audioManager.getClass();
        Object obj = ((PlayerSessionComponentProvider) this.sessionComponentProvider).componentProvider.get();
        PlayerSession playerSession = ((PlayerSessionComponent) obj).playerSession();
        playerSession.getClass();
        Object obj2 = this.locationCardProvider.get();
        LocationCard locationCard = (LocationCard) obj2;
        Object obj3 = this.clientSettingsProvider.get();
        ClientSettingsStore clientSettingsStore = (ClientSettingsStore) obj3;
        return new AudioController(audioManager, playerSession, locationCard, clientSettingsStore);
    }
}

/*
 * Builds a new SettingsEventSubscriber on each get(). It pairs the event stream with a fresh
 * policy context and with a SettingChangeDispatcher made from the set behind settingIdsProvider
 * and a player handle. providerSet must be a SettingChangeDispatcherFactory and the context
 * provider a PlaybackContextProvider, since both are cast.
 */
package unnamed;

import java.util.Set;

public final class SettingsEventSubscriberProvider implements Provider2 {
    private final InjectProvider eventsProvider;
    private final InjectProvider playbackContextProvider;
    private final InjectProvider providerSet;

    public SettingsEventSubscriberProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.eventsProvider = provider;
        this.playbackContextProvider = provider2;
        this.providerSet = provider3;
    }

    @Override
    public final Object get() {
        Set keySet;
        Observable observable = (Observable) this.eventsProvider.get();
        InjectProvider settingIdsProvider = ((SettingChangeDispatcherFactory) this.providerSet).settingIdsProvider;
        PlaybackPolicyChecker policyChecker = ((PlaybackContextProvider) this.playbackContextProvider).get();
        InjectProvider delegate = ((DelegatingProvider) settingIdsProvider).delegate;
        // Both the set and player-handle delegates must be set; either one missing throws
        // IllegalStateException, and by then the event stream and policy context have already been
        // fetched.
        if (delegate != null) {
            keySet = (Set) delegate.get();
            InjectProvider accountProvider = ((SettingChangeDispatcherFactory) this.providerSet).accountProvider;
            delegate = ((DelegatingProvider) accountProvider).delegate;
            if (delegate != null) {
                PlayerHandle playerHandle = (PlayerHandle) delegate.get();
                SettingChangeDispatcher dispatcher = new SettingChangeDispatcher(keySet, playerHandle);
                return new SettingsEventSubscriber(observable, policyChecker, dispatcher);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}

/*
 * Chooses between remote-session components and a wrapped local delegate. While the session
 * manager reports a current session, the settings applier and remote queue given here are
 * returned; otherwise the delegate's own are returned. The session manager is resolved through the
 * session provider on every check, so the answer follows the live session.
 */
package unnamed;

import javax.inject.Provider;

public final class MdxPlayerSelector implements PlayerDelegate {
    private final PlayerDelegate delegate;
    private final MdxQueue mdxQueue;
    private final PlayerSettingsApplier settingsApplier;
    private final Provider sessionSource;
    public final PlayerUiModel settings;
    private final CxClient clock;

    public MdxPlayerSelector(PlayerDelegate player, MdxQueue mdxQueue, PlayerSettingsApplier settingsApplier, Provider sessionSource, PlayerUiModel settings, CxClient clock) {
        this.delegate = player;
        this.mdxQueue = mdxQueue;
        this.settingsApplier = settingsApplier;
        this.sessionSource = sessionSource;
        this.settings = settings;
        this.clock = clock;
    }

    @Override
    public final SettingsApplier getSettingsApplier() {
        // The delegate is consulted only when there is no active session.
        SettingsApplier applier = this.hasActiveSession() ? this.settingsApplier : this.delegate.getSettingsApplier();
        return applier;
    }

    @Override
    public final PlayerFactory getPlayerFactory() {
        PlayerFactory factory = this.hasActiveSession() ? this.mdxQueue : this.delegate.getPlayerFactory();
        return factory;
    }

    @Override
    public final boolean isDisconnected() {
        return !this.hasActiveSession();
    }

    /**
     * True exactly when the session manager has a current session. An unset delegate on the
     * session provider throws IllegalStateException instead of returning false.
     */
    public final boolean hasActiveSession() {
        DelegatingProvider provider = (DelegatingProvider) this.sessionSource;
        InjectProvider delegatingProvider = provider.delegate;
        if(delegatingProvider == null) {
            throw new IllegalStateException();
        }
        MdxSessionManager manager = (MdxSessionManager) delegatingProvider.get();
        MdxSession current = manager.getCurrentSession();
        CxClient clock = this.clock;
        FlagValues flagValues2 = (FlagValues)clock;
        if(flagValues2.startOffset + 235 >= 0) {
            boolean bool2 = Flags.state.enabled;
        }
        boolean bool2 = Flags.state.enabled;
        FlagConfig flagConfig = flagValues2.snapshot;
        boolean bool = true;
        if(flagConfig != null) {
            ExtensionConfig config = flagConfig.getConfig();
            ExperimentConfig experimentConfig = config.experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : config.experiments;
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45813668L);
            if(flag != null && flag.valueCase == 1) {
                ((Boolean)flag.value).booleanValue();
            }
        }

        if(current == null) {
            bool = false;
        }
        return bool;
    }

    @Override
    public final boolean isMdxIdle() {
        // XOR with true negates, so this equals isDisconnected.
        return this.hasActiveSession() ^ true;
    }
}

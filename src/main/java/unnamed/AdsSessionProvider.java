/*
 * Builds the ad session for the app context: an AdServicesSession when bit 0 of one integer flag
 * is set, otherwise a DefaultAdsSession. get prepares the AdsSessionState and takes its session
 * id, reads a FlagBuffer from the delegate of playerProvider, and works out useH5 from further
 * flags. Both kinds receive the app context, the session id, a context holder built from the
 * matching factory's context, useH5, the flags and the ExecutorRegistry; only the AdServices
 * session also gets the handler provider.
 */
package unnamed;

import android.content.Context;

public final class AdsSessionProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider adsProviderB;
    private final InjectProvider adsProviderA;
    private final InjectProvider settingsProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider handlerProvider;

    public AdsSessionProvider(InjectProvider contextProvider, InjectProvider sessionProvider, InjectProvider adsProviderB,
                              InjectProvider adsProviderA, InjectProvider settingsProvider, InjectProvider playerProvider,
                              InjectProvider stateProvider, InjectProvider handlerProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.adsProviderB = adsProviderB;
        this.adsProviderA = adsProviderA;
        this.settingsProvider = settingsProvider;
        this.playerProvider = playerProvider;
        this.stateProvider = stateProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        AdsSessionState session = (AdsSessionState) sessionProvider.get();
        svf clock = (svf) settingsProvider.get();
        InjectProvider playerSource = ((DelegatingProvider) playerProvider).delegate;
        // An unset delegate means no FlagBuffer can be read, so get fails with
        // IllegalStateException before any session is built.
        if (playerSource == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flags = (FlagBuffer) playerSource.get();
        ExecutorRegistry state = (ExecutorRegistry) stateProvider.get();
        InjectProvider handler = handlerProvider;
        boolean useH5;
        // prepare runs before getSessionId, so the id is taken from a prepared session.
        session.prepare();
        String sessionId = session.getSessionId();
        int initialValue = StartupConstants.VALUE;
        // useH5 is read from its own flag only when at least one of the two gate flags is set;
        // with neither it stays false. For example, with only the second gate flag and the useH5
        // flag set, useH5 is true.
        if (flags.has(1073808343) || flags.has(1073808284)) {
            useH5 = flags.has(1073808288);
            flags.getInt(1073873828);
        } else {
            useH5 = false;
        }
        // Bit 0 of this flag selects the AdServices-backed session.
        int bits = flags.getInt(1074016900);
        if ((bits & 1) != 0) {
            // adsProviderA must be an AdServiceContextHolderFactory; the Context held by its
            // contextFactory is wrapped in the holder handed to the session.
            Context adContext = ((bufy)((AdServiceContextHolderFactory)adsProviderA).contextFactory).a.a;
            return new AdServicesSession(context, sessionId, new AdServiceContextHolder(adContext), useH5, flags, state, handler);
        }
        // With bit 0 clear, adsProviderB must be a DefaultContextHolderFactory, whose
        // contextFactory supplies the Context for the default holder.
        Context adContext = ((bufy)((DefaultContextHolderFactory)adsProviderB).contextFactory).a.a;
        return new DefaultAdsSession(context, sessionId, new DefaultContextHolder(adContext), useH5, flags, state);
    }
}

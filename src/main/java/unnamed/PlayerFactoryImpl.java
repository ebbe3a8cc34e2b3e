/*
 * Creates each LegacyScreenSession by pulling its playback factory, app context, error reporter,
 * latency tracker, flags and client from the PlayerModule, then adding the caller's arguments.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class PlayerFactoryImpl implements PlayerFactory {

  private final PlayerModule module;

  public PlayerFactoryImpl(PlayerModule module) {
    this.module = module;
  }

  @Override
  // unnamed.PlayerFactory
  public LegacyScreenSession create(LegacyScreen request, SessionEventListener cloudSessionListener, IntValueListener sessionEvents, MdxSessionSource sessionSource, int sessionSourceLocal, String sessionId) {

    PlayerModule module = this.module;

    SessionFactory playbackFactory = (SessionFactory)((OptionalHolder2) module.containerHolder).value;
    Context appContext = ((bufy)module.appHolder).a.a;
    ProviderHolder2 providerHolder = (ProviderHolder2)module.providerHolder;
    Provider p = providerHolder.provider;

    // Uses the module's optional error reporter when present; the provider's instance is fetched
    // only when it is absent.
    ErrorReporter errorReporter = (ErrorReporter)((Optional)((OptionalHolder2) providerHolder.optionalHolder).value).or(p::get);
    LatencyTracker latencyTracker = (LatencyTracker)module.latencyTrackerProvider.get();
    EmptyFlagList flagStore = (EmptyFlagList)module.flagsProvider.get();
    CxClient cxClient = ((CxClientProvider)module.cxClientProvider).get();
    // Argument order differs from create: sessionSourceLocal and sessionId come before the flags,
    // and sessionSource comes after them.
    return new LegacyScreenSession(request, playbackFactory, appContext, cloudSessionListener, sessionEvents, errorReporter, latencyTracker, sessionSourceLocal, sessionId, flagStore, sessionSource, cxClient);
  }
}

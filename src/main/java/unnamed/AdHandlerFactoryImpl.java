/*
 * Builds the controller objects that run an ad session, for a single player ad, for an
 * InstreamAdBreak, or for an ad break named by id. Each create method pairs the injected
 * dependencies with a fresh AdTrackingState, a newly built modality state and an optional AdSlot,
 * then hands them to PlayerAdSession or AdBreakSession. The session field supplies the id, clock
 * and scheduler shared by every tracking state this factory creates.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class AdHandlerFactoryImpl implements AdHandlerFactory {

  private final AdSession session;
  private final AdSlotFactory slotFactory;
  private final UriMacrosSubstitutor substitutor;
  private final AdPlaybackState playbackState;
  private final AdBreakProvider adBreakProvider;
  private final ConfigLoader configLoader;
  private final Provider loggerProvider;
  private final PlaybackModalityStateSource modalityStateSource;

  private final AppComponents appComponents;

  private final PlaybackStreams streams;

  public AdHandlerFactoryImpl(
      PlaybackModalityStateSource modalityStateSource,
      PlaybackStreams streams,
      AdSlotFactory slotFactory,
      AdSession session,
      UriMacrosSubstitutor substitutor,
      AdPlaybackState playbackState,
      AdBreakProvider adBreakProvider,
      ConfigLoader configLoader,
      Provider loggerProvider,
      AppComponents appComponents) {
    this.modalityStateSource = modalityStateSource;
    this.streams = streams;
    this.session = session;
    this.slotFactory = slotFactory;
    this.substitutor = substitutor;
    this.playbackState = playbackState;
    this.adBreakProvider = adBreakProvider;
    this.configLoader = configLoader;
    this.loggerProvider = loggerProvider;
    this.appComponents = appComponents;
  }

  /**
   * Returns null when the ad's player config is inactive, so the sessions built from the result
   * must accept a missing slot; otherwise the four flags are copied into new options for the slot
   * factory.
   */
  private final AdSlot createAdSlot(PlayerAd playerAd) {
    PlayerConfig config = playerAd.p.k();
    if (!config.isActive) {
      return null;
    }

    AdSlotOptions options = new AdSlotOptions();

    options.hasVideo = config.hasVideo;
    options.measureAudio = config.measureAudio;
    options.measureExposure = config.measureExposure;
    options.isFullscreen = config.isFullscreen;

    return this.slotFactory.createSlot(playerAd.s.N, options);
  }

  @Override
  public final AdSessionController createForPlayerAd(
      RequestSender requestSender,
      String sessionId,
      PlayerAd playerAd,
      Long durationMs,
      AdBreakPosition adBreakPosition) {
    // The Random is seeded with the clock's current epoch milliseconds, so its sequence depends on
    // when the session is created.
    AdTrackingState trackingState =
        new AdTrackingState(
            this.session.sessionId,
            new Random(this.session.clock.now().toEpochMilli()),
            this.session.scheduler);
    // Only this path registers the tracking state with the substitutor; the two ad break methods
    // build a tracking state without adding it.
    this.substitutor.addConverter(trackingState);

    if (playerAd.l()) {
      // The value from a() is treated as seconds and stored as milliseconds, e.g. 5 becomes 5000;
      // when l() is false no skip offset is set here.
      trackingState.skipOffsetMillis = TimeUnit.SECONDS.toMillis(playerAd.a());
    }

    return new PlayerAdSession(
        this.playbackState,
        requestSender,
        playerAd,
        sessionId,
        this.modalityStateSource.buildState(),
        this.streams,
        this.createAdSlot(playerAd),
        trackingState,
        this.playbackState.progressSeconds,
        this.adBreakProvider,
        durationMs,
        adBreakPosition,
        this.configLoader);
  }

  @Override
  public final AdSessionController createForAdBreak(
      RequestSender requestSender,
      String sessionId,
      InstreamAdBreak adBreak,
      PlayerAd playerAd) {
    // Builds the same kind of tracking state as the player ad path, but no skip offset is set on
    // it.
    TimeSource clock = this.session.clock;
    return new AdBreakSession(
        requestSender,
        adBreak,
        playerAd,
        sessionId,
        this.modalityStateSource.buildState(),
        this.streams,
        this.createAdSlot(playerAd),
        new AdTrackingState(
            this.session.sessionId,
            new Random(clock.now().toEpochMilli()),
            this.session.scheduler),
        this.adBreakProvider, 
        this.configLoader,
        this.loggerProvider,
        this.appComponents);
  }

  @Override
  public final AdSessionController createForAdBreakId(
      RequestSender requestSender,
      String sessionId,
      PlayerAd playerAd,
      String adBreakId,
      Long durationMs,
      AdBreakPosition adBreakPosition) {
    // Unlike createForAdBreak, no InstreamAdBreak is supplied; the break is identified by
    // adBreakId, with its duration and position passed through.
    TimeSource clock = this.session.clock;
    return new AdBreakSession(
        requestSender,
        playerAd,
        sessionId,
        this.modalityStateSource.buildState(),
        this.streams,
        this.createAdSlot(playerAd),
        new AdTrackingState(
            this.session.sessionId,
            new Random(clock.now().toEpochMilli()),
            this.session.scheduler),
        this.adBreakProvider,
        adBreakId,
        durationMs,
        adBreakPosition,
        this.configLoader,
        this.loggerProvider,
        this.appComponents);
  }
}

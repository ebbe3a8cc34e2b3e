/*
 * Assembles an ImpressionLogger from an interaction context and a TimingHolder, then applies each
 * optional setting that is present. Most inputs are Optional values read straight from
 * InstanceProvider instances, not through get; the gate provider's get is called without keeping
 * its result. The sample rate is set only on builds that are not Robolectric and not tagged
 * dev-keys or test-keys; every other empty Optional leaves the logger's own value in place.
 */
package unnamed;

import android.os.Build;

import java.util.Set;
import j$.util.Optional;

public final class ImpressionLoggerFactory implements Provider2 {
  private final InjectProvider interactionProvider;

  private final InjectProvider initOptionsProvider;

  private final InjectProvider gateProvider;

  private final InjectProvider viewStateProvider;

  private final InjectProvider sampleRateProvider;

  private final InjectProvider dryRunProvider;

  private final InjectProvider experimentsProvider;

  private final InjectProvider limitProvider;

  private final InjectProvider flagsProvider;

  private final InjectProvider sessionProvider;

  private final InjectProvider loggingProvider;

  /**
   * Every Optional-valued provider must be an InstanceProvider and the gate provider a
   * GateFactory, or the casts in get fail.
   */
  public ImpressionLoggerFactory(InjectProvider interactionProvider, InjectProvider initOptionsProvider, InjectProvider gateProvider, InjectProvider viewStateProvider, InjectProvider sampleRateProvider, InjectProvider dryRunProvider, InjectProvider experimentsProvider, InjectProvider limitProvider, InjectProvider flagsProvider, InjectProvider sessionProvider, InjectProvider loggingProvider) {
    this.interactionProvider = interactionProvider;
    this.initOptionsProvider = initOptionsProvider;
    this.gateProvider = gateProvider;
    this.viewStateProvider = viewStateProvider;
    this.sampleRateProvider = sampleRateProvider;
    this.dryRunProvider = dryRunProvider;
    this.experimentsProvider = experimentsProvider;
    this.limitProvider = limitProvider;
    this.flagsProvider = flagsProvider;
    this.sessionProvider = sessionProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public Object get() {
    ImpressionContext interaction = (ImpressionContext) interactionProvider.get();
    Optional initOptions = (Optional) ((InstanceProvider) initOptionsProvider).instance;
    ((GateFactory) gateProvider).get();
    TimingHolder viewState = (TimingHolder) viewStateProvider.get();
    Optional sampleRate = (Optional) ((InstanceProvider) sampleRateProvider).instance;
    Optional dryRun = (Optional) ((InstanceProvider) dryRunProvider).instance;
    Optional experiments = (Optional) ((InstanceProvider) experimentsProvider).instance;
    Optional limit = (Optional) ((InstanceProvider) limitProvider).instance;
    Optional flags = (Optional) ((InstanceProvider) flagsProvider).instance;
    Optional sessionEvents = (Optional) ((InstanceProvider) sessionProvider).instance;
    Optional loggingEvents = (Optional) ((InstanceProvider) loggingProvider).instance;
    // An absent init option falls back to a NoOpOptions built here.
    NoOpOptions options = (NoOpOptions) initOptions.orElse(new NoOpOptions(0));
    ImpressionLogger logger = new ImpressionLogger(interaction, viewState);
    // The sample rate is only applied on release builds outside of Robolectric.
    if (!"robolectric".equals(Build.FINGERPRINT) && !Build.TAGS.contains("dev-keys")
        && !Build.TAGS.contains("test-keys")) {
      // An empty Optional yields 500, while a present value replaces it, e.g. Optional.of(100)
      // sets 100. On test builds sampleRate keeps whatever ImpressionLogger starts with.
      logger.sampleRate = (Integer) sampleRate.orElse(500);
    }
    // Present values are cast directly, so a value of the wrong type fails here with
    // ClassCastException.
    if (limit.isPresent()) {
      logger.limit = (Integer) limit.get();
    }
    if (dryRun.isPresent()) {
      boolean value = (Boolean) dryRun.get();
      // dryRun, experiments and flags go on the logger's options object; limit and the two event
      // switches go on the logger itself.
      logger.options.dryRun = value;
    }
    if (experiments.isPresent()) {
      Set set = (Set) experiments.get();
      logger.options.experiments = set;
    }
    if (flags.isPresent()) {
      boolean value = (Boolean) flags.get();
      logger.options.flags = value;
    }
    if (sessionEvents.isPresent()) {
      logger.sessionEvents = (Boolean) sessionEvents.get();
    }
    if (loggingEvents.isPresent()) {
      logger.loggingEvents = (Boolean) loggingEvents.get();
    }
    return logger;
  }
}

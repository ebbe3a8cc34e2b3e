package unnamed;

import java.util.Objects;

/**
 * Supplies the instance from one of two providers, chosen by the sampling flag.
 */
public final class FlagSwitchedProvider implements InjectProvider {
  public final InjectProvider disabledProvider;
  public final InjectProvider flagsProvider;
  public final InjectProvider enabledProvider;

  /**
   * The second argument is used when the flag is enabled, the third when it is not.
   */
  public FlagSwitchedProvider(InjectProvider flagsProvider, InjectProvider imageLoaderFactory, InjectProvider picassoAdapter) {
    this.flagsProvider = flagsProvider;
    enabledProvider = imageLoaderFactory;
    disabledProvider = picassoAdapter;
  }

  /**
   * Reads the flag on every call, so the choice can change between calls. The result must be a
   * non-null LoadTracker, or this throws.
   */
  @Override
  public Object get() {
    InjectProvider delegate;
    // Chooses provider based on samplingFlags enabled condition.
    SamplingFlags samplingFlags = (SamplingFlags) flagsProvider.get();
    delegate = disabledProvider;
    if (samplingFlags.enabled)
      delegate = enabledProvider;
    LoadTracker mgr = (LoadTracker) delegate.get();
    Objects.requireNonNull(mgr);
    return mgr;
  }
}

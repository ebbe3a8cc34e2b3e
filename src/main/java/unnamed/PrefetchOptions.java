/*
 * Holds the shared prefetch defaults, all created once at class initialization: the prebuffer
 * parameters, one PrefetchCallbacks and one BeforeQueuedVideoTransitionCallback.
 * ClientPrefetchController and MutableSequenceParameters require these to be non-null.
 */
package unnamed;

public final class PrefetchOptions extends ValueBase {
  public static final PrebufferParameters prefetchPrebufferParameters;
  public static final PrefetchCallbacks prefetchCallbacks;
  public static final BeforeQueuedVideoTransitionCallback beforeQueuedVideoTransitionCallback;

  static {
    PrebufferParametersBuilder parametersBuilder = new PrebufferParametersBuilder();
    parametersBuilder.bufferingMode = 1;
    BufferingConfigBuilder firstConfig = new BufferingConfigBuilder();
    firstConfig.offset = 0;
    firstConfig.mode = 1;
    firstConfig.count = 1;
    parametersBuilder.bufferingConfig = firstConfig.build();
    parametersBuilder.prebufferMode = 1;
    BufferingConfigBuilder secondConfig = new BufferingConfigBuilder();
    secondConfig.offset = 0;
    secondConfig.mode = 1;
    secondConfig.count = 8;
    // This count-8 config replaces the count-1 config set above before build(), so the built
    // parameters carry this one.
    parametersBuilder.bufferingConfig = secondConfig.build();
    prefetchPrebufferParameters = parametersBuilder.build();
    prefetchCallbacks = new PrefetchCallbacks();
    beforeQueuedVideoTransitionCallback = new BeforeQueuedVideoTransitionCallback();
  }

  @Override
  public final boolean equals(Object obj) {
    // equals, hashCode and toString each throw NullPointerException when called.
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final String toString() {
    throw null;
  }
}

package com.google.android.libraries.youtube.media.interfaces;

import java.util.function.Consumer;

import unnamed.CommandTarget;

/**
 * Wraps a native CuePointDataProvider.
 *
 * <p>Most of the functionality is implemented by the parent class {@link SabrDataProviderWrapper}.
 */
public class CuePointDataProviderWrapper extends SabrDataProviderWrapper {
  /** The executor handed to the native provider. */
  public final Executor executor;

  /** Non-null only if the executor is a CommandTarget instance. */
  public final CommandTarget cuePointSource;

  /**
   * Each flag is true only when it was requested and the executor is a CommandTarget.
   */
  public final boolean adBreakEnabled;
  public final boolean daiEnabled;

  private static native long createNative(
      CuePointDataProviderWrapper$NativeCallback callback, Executor executor);

  public CuePointDataProviderWrapper(
      Executor executor,
      Consumer appDefinedCallback,
      boolean daiRequested,
      boolean adBreakRequested) {
    // The native provider is created before any field is set, so it receives only the callback and
    // executor.
    super(
        createNative(
            new CuePointDataProviderWrapper$NativeCallback(appDefinedCallback), executor));
    this.executor = executor;
    cuePointSource = (CommandTarget) (executor instanceof CommandTarget ? executor : null);
    // A DAI or ad-break request is dropped when the executor is not a CommandTarget.
    daiEnabled = daiRequested && cuePointSource != null;
    adBreakEnabled = adBreakRequested && cuePointSource != null;
  }

  public native void nativeOnAdBreakFulfillmentStatusChanged(
      long l, String adBreakId, int fulfillmentStatus, byte[] errorMessage, String[] urls);

  public native void nativeSetDaiDisabledByNoConfig(long l);

  @Override
  public final CommandTarget getCuePointProvider() {
    // Only adBreakEnabled exposes the source; daiEnabled alone still yields null here.
    return adBreakEnabled ? cuePointSource : null;
  }
}

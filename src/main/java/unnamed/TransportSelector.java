/*
 * Picks the video event sink from experiment flags, and extracts a RecordBatch from the client
 * config. Both static methods read configuration only and keep no state. setState blocks on the
 * config future when no cached ClientConfig is present.
 */
package unnamed;

public final class TransportSelector {

  /** Chooses the video logger according to two experiment flags. */
  public static VideoEventSink selectTransport(PlayerParams context, TimeSource clock) {
    // A missing snapshot, or flag 45631854 not set to true, gives VideoEventLogger. When 45631854
    // is true, flag 45631292 set to true gives RecordingVideoLogger, and anything else gives
    // NoOpMediaViewListener.
    FlagValues flags = context.experimentProvider;
    int index = flags.startOffset;
    if (index + 188 >= 0) {
      boolean active = Flags.state.enabled;
    }
    FlagLoadState state = Flags.state;
    boolean active = state.enabled;
    ConfigSource configState = flags.snapshot;
    if (configState != null) {
      ExperimentConfig experimentConfig = configState.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag byTagId = (ExperimentFlag) experimentConfig.flags.get(45631854L);
      ExperimentFlag recordingFlag = null;
      if (byTagId == null) {
        byTagId = null;
      }
      if (byTagId != null && byTagId.valueCase == 1 && (Boolean) byTagId.value) {
        index += 186;
        if (index >= 0) {
          boolean secondActive = state.enabled;
        }
        boolean secondActive = state.enabled;
        ExperimentConfig experimentConfig2 = configState.getConfig().experimentConfig;
        if (experimentConfig2 == null) {
          experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag byTagId2 = (ExperimentFlag) experimentConfig2.flags.get(45631292L);
        if (byTagId2 != null) {
          recordingFlag = byTagId2;
        }
        return recordingFlag != null && recordingFlag.valueCase == 1 && ((Boolean) recordingFlag.value).booleanValue() ? new RecordingVideoLogger(clock) : new NoOpMediaViewListener();
      }
    }
    return new VideoEventLogger(clock, context);
  }

  /**
   * Returns the transfer request's RecordBatch, or its default instance, when bit 0x80 of the
   * request's b field is set. Otherwise it returns null, so callers must handle null.
   */
  static RecordBatch setState(LoadingConfigSource configCache) {
    ClientConfig playerResponse;
    if (configCache.config == null) {
      bvkf source = configCache.configFuture;
      Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
      // The blocking read follows the same error rules as in DataSourceBuilderTask. A null result
      // falls back to ClientConfig.DEFAULT_INSTANCE, so playerResponse is non-null below.
      BlockingObserver observer = new FirstValueObserver();
      try {
        SubscribeHook hook = ErrorReporter6.subscribeHook;
        source.e(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object result = observer.blockingGet();
      playerResponse = (ClientConfig) (result != null ? result : defaultResponse);
    } else {
      playerResponse = configCache.config;
    }
    if (playerResponse != null) {
      MediaConfig mediaConfig = playerResponse.mediaConfig;
      TransferRequest transferRequest = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).transferRequest;
      // Missing levels default, so a default TransferRequest decides the outcome. For example, b =
      // 0x81 passes the check and b = 0x01 does not.
      if (((transferRequest == null ? TransferRequest.DEFAULT_INSTANCE : transferRequest).b & 0x80) != 0) {
        MediaConfig mediaConfig2 = playerResponse.mediaConfig;
        TransferRequest transferRequest2 = (mediaConfig2 == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig2).transferRequest;
        RecordBatch recordBatch = (transferRequest2 == null ? TransferRequest.DEFAULT_INSTANCE : transferRequest2).h;
        return recordBatch == null ? RecordBatch.DEFAULT_INSTANCE : recordBatch;
      }
    }
    return null;
  }
}

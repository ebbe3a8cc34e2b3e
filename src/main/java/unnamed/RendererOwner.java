package unnamed;

/**
 * The owner of a video renderer, as the renderers and their factory ask it (UnifiedSwitchingVideoRenderer,
 * Dav1dVideoRenderer, MediaCodecDecoderEngine, VideoDecoderFactory): decoder choice, switching, timing and logging settings.
 */
public interface RendererOwner {
  boolean isLoggingEnabled();

  boolean isSwitchAllowed();

  boolean blocksSpliceOnReinit();

  boolean isLibraryOverride();

  boolean isDav1dAvailable();

  boolean isMediaCodecFallbackEnabled();

  boolean canRenderDav1d();

  boolean canRenderMediaCodec();

  boolean isTimestampAdjusted();

  boolean isTimeCorrected();

  boolean shouldTrackTimestamps();

  boolean isWarmupSupported();

  boolean isSplicePreferred();

  boolean supportsDualSurface();

  boolean shouldQueryAv1Decoders();

  boolean allowsAlternateAv1Decoder();

  boolean isDav1dOptionEnabled();

  int getThreadCount();

  boolean isSyncEnabled();

  boolean isSuspended();

  long getMaxLatencyUs();

  boolean isFlushAllowed();

  boolean isBitstreamFilterEnabled();

  boolean isDisabled();

  float getOperatingRateLimit();

  boolean isPlaybackActive();
}

/*
 * Static helpers that create and then revise the AdSkipButtonState held by an AdStateImpl.
 * buildSkipButtonState fills a fresh builder from the overlay, logging directives, count metadata,
 * video, skip settings and custom dimensions. The other three methods throw IllegalStateException
 * until a state has been stored. Each update copies the current state with toBuilder, changes
 * fields while ORing bits into setFlags, builds, and writes the result back. Their boolean results
 * tell the caller whether the fullscreen or enabled flag changed or, for the countdown, whether
 * auto-skip is now due.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.time.Duration;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class SkipButtonStateUpdater {
    /**
     * Builds the first skip button state and stores it on adState; the update methods below need
     * this to have run. adCountMetadata, breakPosition and model must be non-null, and when bit 1
     * of adStateProto.flags is set, its directiveData must be non-null too.
     */
    public static void buildSkipButtonState(AdState adState, AdCustomDimensions customDimensions, AdOverlayProto overlay, AdStateProto adStateProto,
                                            AdCountMetadata adCountMetadata, PlayerResponseModel model, AdBreakPosition breakPosition,
                                            boolean skippable, int priorityInventoryType, int adVideoPauseStartTimeMs,
                                            boolean aidaEnabled, boolean aidaEnforceMinimumDuration) {
        AdSkipButtonStateBuilder skipButtonState = AdSkipButtonState.newBuilder();
        if (overlay != null) {
            ((AdSkipButtonStateBuilderImpl) skipButtonState).overlayProto = overlay;
        }
        // Logging directives are attached only when bit 1 is set. The new visual element keeps the
        // input element's veData when bit 8 marks that element as present, and uses 0 otherwise.
        if (adStateProto != null && (adStateProto.flags & 1) != 0) {
            int i;
            if ((adStateProto.flags & 8) != 0) {
                VisualElementProto existingElement = adStateProto.visualElement;
                if (existingElement == null) {
                    existingElement = VisualElementProto.DEFAULT_INSTANCE;
                }
                i = existingElement.veData;
            } else {
                i = 0;
            }
            VisualElementProtoBuilder veBuilder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
            // Each write to builder.instance comes after a copyOnWrite call, in the protobuf-lite
            // builder style.
            veBuilder.copyOnWrite();
            VisualElementProto veInstance = (VisualElementProto) veBuilder.instance;
            veInstance.flags |= 1;
            veInstance.veType = 31738;
            veBuilder.copyOnWrite();
            VisualElementProto veInstance2 = (VisualElementProto) veBuilder.instance;
            veInstance2.flags |= 2;
            veInstance2.veData = i;
            VisualElementProto visualElement = veBuilder.build();
            LoggingOptionsProtoBuilder optionsBuilder = LoggingOptionsProto.DEFAULT_INSTANCE.createBuilder();
            optionsBuilder.copyOnWrite();
            LoggingOptionsProto optionsInstance = (LoggingOptionsProto) optionsBuilder.instance;
            optionsInstance.flags |= 1;
            optionsInstance.optionValue = 4L;
            LoggingOptionsProto loggingOptions = optionsBuilder.build();
            AdStateProtoBuilder directivesBuilder = AdStateProto.DEFAULT_INSTANCE.createBuilder();
            directivesBuilder.copyOnWrite();
            AdStateProto adStateProto2 = (AdStateProto) directivesBuilder.instance;
            // getClass acts as a null check: a null value throws NullPointerException here before
            // it is stored, and the same holds for directiveData below.
            visualElement.getClass();
            adStateProto2.visualElement = visualElement;
            adStateProto2.flags |= 8;
            directivesBuilder.copyOnWrite();
            AdStateProto adStateProto3 = (AdStateProto) directivesBuilder.instance;
            loggingOptions.getClass();
            adStateProto3.loggingOptions = loggingOptions;
            adStateProto3.flags |= 2;
            LoggingDirectiveData directiveData = adStateProto.directiveData;
            directivesBuilder.copyOnWrite();
            AdStateProto adStateProto4 = (AdStateProto) directivesBuilder.instance;
            directiveData.getClass();
            adStateProto4.flags |= 1;
            adStateProto4.directiveData = directiveData;
            AdStateProto directives = directivesBuilder.build();
            if (directives == null) {
                throw new NullPointerException("Null clientVeLoggingDirectives");
            }
            ((AdSkipButtonStateBuilderImpl) skipButtonState).clientVeLoggingDirectives = directives;
        }
        if (adCountMetadata == null) {
            throw new NullPointerException("Null adCountMetadata");
        }
        AdSkipButtonStateBuilderImpl builderImpl = (AdSkipButtonStateBuilderImpl) skipButtonState;
        builderImpl.adCountMetadata = adCountMetadata;
        String videoId = model.getVideoId();
        PlaybackMetadata playbackMetadata = model.getPlaybackMetadata();
        ContentMetadataDefaults defaultContentMetadata = ContentMetadataDefaults.DEFAULT;
        builderImpl.contentMetadata = new AdOverlayContentMetadataImpl(videoId, playbackMetadata);
        // Skipping is allowed only for a skippable ad whose priorityInventoryType exceeds 7. For
        // example, skippable with 10 gives canSkip 1, skipMode 0 and skipOffset set to
        // adVideoPauseStartTimeMs; skippable with 5, or any non-skippable ad, gives skipMode 2 and
        // leaves skipOffset unset.
        int canSkip = (skippable && priorityInventoryType > 7) ? 1 : 0;
        builderImpl.skipMode = 1 != canSkip ? 2 : 0;
        short s = builderImpl.setFlags;
        builderImpl.setFlags = (short) (s | 1);
        if (canSkip != 0) {
            builderImpl.skipOffset = adVideoPauseStartTimeMs;
            // s was read before bit 1 was added, so 9, which is bits 1 and 8, keeps bit 1 along
            // with bit 8.
            builderImpl.setFlags = (short) (s | 9);
        }
        // priorityInventoryType is read as seconds here, so 10 becomes a countdown of 10000 ms.
        builderImpl.countdownMillis = (int) TimeUnit.MILLISECONDS.convert(priorityInventoryType, TimeUnit.SECONDS);
        short s2 = builderImpl.setFlags;
        builderImpl.isLive = aidaEnabled;
        builderImpl.setFlags = (short) (s2 | 48);
        if (breakPosition == null) {
            throw new NullPointerException("Null breakType");
        }
        builderImpl.breakType = breakPosition;
        builderImpl.isDismissible = aidaEnforceMinimumDuration;
        // s2 was read before the write just above, so this replaces it; 8240 is 48 plus 8192, so
        // no bit is lost.
        builderImpl.setFlags = (short) (s2 | 8240);
        // Custom dimensions apply only when skipping is allowed and the dimensions are marked
        // muted. A zero volume or zero width is logged as an error and the state is stored without
        // them. Otherwise volume becomes the scaling factor and width the padding, and 10032 adds
        // bits 256, 512 and 1024 to 8240.
        if (canSkip != 0 && customDimensions.muted) {
            float firstDimension = customDimensions.volume;
            int secondDimension = customDimensions.width;
            if (firstDimension == 0.0f || secondDimension == 0) {
                String message = String.format(Locale.ENGLISH, "Unexpected custom dimensions: scaling factor %f, padding %d", firstDimension, secondDimension);
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, message);
                AdSkipButtonState skipButtonStateImpl = skipButtonState.build();
                ((AdStateImpl) adState).skipButtonState = skipButtonStateImpl;
                return;
            }
            builderImpl.hasCustomDimensions = true;
            builderImpl.scalingFactor = firstDimension;
            builderImpl.padding = secondDimension;
            builderImpl.setFlags = (short) (s2 | 10032);
        }
        AdSkipButtonState skipButtonStateImpl = skipButtonState.build();
        ((AdStateImpl) adState).skipButtonState = skipButtonStateImpl;
    }

    /**
     * Returns true and stores a rebuilt state only when the fullscreen flag changes; a call with
     * the same mode returns false and leaves the state alone.
     */
    public static boolean updateFullscreenState(AdState adState, PlayerDisplayMode mode) {
        AdStateImpl adStateImpl = (AdStateImpl) adState;
        AdSkipButtonState skipButtonState = adStateImpl.skipButtonState;
        if (skipButtonState == null) {
            throw new IllegalStateException("Property \"skipButtonState\" has not been set");
        }
        boolean newFullscreen = mode == PlayerDisplayMode.FULLSCREEN;
        boolean oldFullscreen = ((AdSkipButtonStateImpl) skipButtonState).isFullscreen;
        if (oldFullscreen == newFullscreen) {
            return false;
        }
        AdSkipButtonStateBuilder newSkipButtonState = skipButtonState.toBuilder();
        AdSkipButtonStateBuilderImpl skipButtonStateImpl = (AdSkipButtonStateBuilderImpl) newSkipButtonState;
        skipButtonStateImpl.isFullscreen = newFullscreen;
        skipButtonStateImpl.setFlags = (short) (skipButtonStateImpl.setFlags | 64);
        skipButtonState = newSkipButtonState.build();
        adStateImpl.skipButtonState = skipButtonState;
        return true;
    }

    public static boolean enableSkipButton(AdState adState) {
        AdStateImpl adStateImpl = (AdStateImpl) adState;
        AdSkipButtonState skipButtonState = adStateImpl.skipButtonState;
        if (skipButtonState == null) {
            throw new IllegalStateException("Property \"skipButtonState\" has not been set");
        }
        AdSkipButtonStateImpl skipButtonStateImpl = (AdSkipButtonStateImpl) skipButtonState;
        // A skipType of 2 or an already enabled button leaves the state unchanged and returns
        // false.
        if (skipButtonStateImpl.skipType == 2 || skipButtonStateImpl.isEnabled) {
            return false;
        }
        AdSkipButtonStateBuilder newState = skipButtonState.toBuilder();
        AdSkipButtonStateBuilderImpl skipEnabledState = (AdSkipButtonStateBuilderImpl) newState;
        skipEnabledState.skipEnabled = true;
        skipEnabledState.setFlags = (short) (skipEnabledState.setFlags | 2);
        skipButtonState = newState.build();
        adStateImpl.skipButtonState = skipButtonState;
        return true;
    }

    /**
     * Recomputes the countdown after n milliseconds of playback and returns true only when the
     * skip point has been reached. The rebuilt state is stored on every path, including the early
     * false return for a nonzero skipType.
     */
    public static boolean updateSkipCountdown(AdState adState, int adVideoPauseStartTimeMs, int n, int priorityInventoryType,
                                              boolean aidaEnforceSkipRegardlessOfDuration, boolean adPodOnly, Duration adPlaybackTimeMs) {
        AdStateImpl adStateImpl = (AdStateImpl) adState;
        AdSkipButtonState skipButtonState = adStateImpl.skipButtonState;
        if (skipButtonState == null) {
            throw new IllegalStateException("Property \"skipButtonState\" has not been set");
        }
        AdSkipButtonStateBuilder newState = skipButtonState.toBuilder();
        // adVideoPauseStartTimeMs is converted from seconds here, so 15 with n 4000 gives 15000 -
        // 4000 = 11000 ms; the time until autoskip is likewise adPlaybackTimeMs less n ms.
        int countdownMillis = (int) TimeUnit.MILLISECONDS.convert(adVideoPauseStartTimeMs, TimeUnit.SECONDS) - n;
        AdSkipButtonStateBuilderImpl countdownState = (AdSkipButtonStateBuilderImpl) newState;
        countdownState.countdownMillis = countdownMillis;
        short s = countdownState.setFlags;
        countdownState.allowSkip = aidaEnforceSkipRegardlessOfDuration;
        countdownState.autoSkip = adPodOnly;
        countdownState.setFlags = (short) (s | 6160);
        Duration remaining = adPlaybackTimeMs.minusMillis(n);
        if (remaining == null) {
            throw new NullPointerException("Null timeRemainingUntilAutoskip");
        }
        countdownState.timeRemaining = remaining;
        int skipType = ((AdSkipButtonStateImpl) skipButtonState).skipType;
        boolean shouldAutoSkip = false;
        // Only skipType 0 goes on to the skip offset step.
        if (skipType != 0) {
            skipButtonState = newState.build();
            adStateImpl.skipButtonState = skipButtonState;
            return false;
        }
        // priorityInventoryType and n are subtracted directly. For example, 5000 and 6000 give
        // -1000, which sets skipMode 1 with offset 0 and returns true; 5000 and 3000 leave an
        // offset of 2000 and return false.
        int priorityInventoryType2 = priorityInventoryType - n;
        if (priorityInventoryType2 <= 0) {
            shouldAutoSkip = true;
            countdownState.skipMode = 1;
            short s2 = countdownState.setFlags;
            countdownState.skipOffset = 0;
            countdownState.setFlags = (short) (s2 | 9);
        } else {
            countdownState.skipOffset = priorityInventoryType2;
            countdownState.setFlags = (short) (countdownState.setFlags | 8);
        }
        skipButtonState = newState.build();
        adStateImpl.skipButtonState = skipButtonState;
        return shouldAutoSkip;
    }
}

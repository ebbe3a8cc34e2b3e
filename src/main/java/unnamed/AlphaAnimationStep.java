package unnamed;

import j$.time.Duration;

/**
 * One step of a sequential alpha animation: fade from fromAlpha to toAlpha over duration.
 * SeekTapHandler reads the steps of a SequentialAlphaAnimationHelper as this; SeekOverlay builds
 * them with OpacitySpec.create, so OpacitySpec implements it (fromAlpha = getStartAlpha,
 * toAlpha = getEndAlpha, duration = getDuration).
 */
public interface AlphaAnimationStep {
    float fromAlpha();

    float toAlpha();

    Duration duration();
}

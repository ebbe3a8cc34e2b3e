/*
 * Checks that PlayerConfigModel.DEFAULT and the models derived from it stay separate, and which
 * fallbacks DEFAULT gives when nothing is configured.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;
import org.junit.Test;

/** The player config's builders return new models that carry the feature flags they set. */
public class PlayerConfigModelTest {
  @Test
  public void vp9DefaultsApplyOnlyOnceFeatureFlagsArePresentAndLeaveTheOlderModelAlone() {
    PlayerConfigModel base = PlayerConfigModel.DEFAULT;
    // DEFAULT carries no codec selectors, and withVp9Defaults hands back the very same instance.
    assertSame(base, base.withVp9Defaults());

    PlayerConfigModel withSelector = base.withCodecSelector("av1");
    PlayerConfigModel vp9 = withSelector.withVp9Defaults();
    assertFalse(withSelector.isVp9Enabled());
    assertTrue(vp9.isVp9Enabled());
    assertEquals(ImmutableSet.of("av1"), withSelector.getCodecSelectors());
    // The VP9 selector is added next to those already set, while withSelector and base keep their
    // own sets.
    assertEquals(ImmutableSet.of("av1", "defaults_and_google_vp9"), vp9.getCodecSelectors());
    assertTrue(base.getCodecSelectors().isEmpty());
  }

  @Test
  public void bufferDurationFallsBackTo25SecondsAndThresholdTo085() {
    // 25,000,000 in microseconds is the 25 seconds of the test name. The zero tolerances require
    // exactly 0.85f and 1.0f.
    assertEquals(25_000_000L, PlayerConfigModel.DEFAULT.getBufferDuration(2));
    assertEquals(0.85f, PlayerConfigModel.DEFAULT.getThresholdFraction(), 0f);
    assertEquals(1.0f, PlayerConfigModel.DEFAULT.getLoudnessGain(), 0f);
  }
}

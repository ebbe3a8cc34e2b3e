package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * Playback rate setting: the rate the player is given is the rate times the scalar, a missing
 * scalar counting as 1; a zero, negative or NaN scalar is rejected.
 */
public class PlaybackRateSettingModelTest {

  @Test
  public void theEffectiveRateIsTheRateTimesTheScalarAndAMissingScalarCountsAsOne() {
    assertEquals(3.0f, new PlaybackRateSettingModel(1.5f, 2.0f).effectiveRate, 0.0f);
    assertEquals(1.5f, new PlaybackRateSettingModel(1.5f, null).effectiveRate, 0.0f);
  }

  @Test
  public void aScalarThatIsNotAboveZeroIsRejected() {
    assertThrows(IllegalArgumentException.class, () -> new PlaybackRateSettingModel(1.0f, 0.0f));
    assertThrows(IllegalArgumentException.class, () -> new PlaybackRateSettingModel(1.0f, -0.5f));
    assertThrows(IllegalArgumentException.class, () -> new PlaybackRateSettingModel(1.0f, Float.NaN));
  }
}

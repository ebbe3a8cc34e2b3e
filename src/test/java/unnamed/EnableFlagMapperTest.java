package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J39, stats-for-nerds default: preferences that never set the nerd-stats switch get it turned on,
 * while a switch the user turned off stays off.
 */
public class EnableFlagMapperTest {

  @Test
  public void unsetSwitchTurnsOnButExplicitOffIsKept() {
    PlayerPreferences unset = PlayerPreferences.DEFAULT_INSTANCE;
    PlayerPreferences off =
        (PlayerPreferences) new PlayerPreferencesBuilder().setNerdStatsEnabled(false).build();

    assertTrue(((PlayerPreferences) new EnableFlagMapper().apply(unset)).nerdStatsEnabled);
    assertFalse(((PlayerPreferences) new EnableFlagMapper().apply(off)).nerdStatsEnabled);
  }
}

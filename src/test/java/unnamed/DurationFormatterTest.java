package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J28, the spoken seek amount (quick-seek overlay, badge content descriptions): seconds are told
 * as whole minutes and the seconds left over, each part dropped when it is zero, and each part
 * takes the plural form of its own count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DurationFormatterTest {
  @Test
  public void secondsAreToldAsMinutesAndTheSecondsLeftOver() {
    StringResolver strings = new ResourceStringResolver(RuntimeEnvironment.getApplication());
    assertEquals("45 seconds", DurationFormatter.format(strings, 45));
    assertEquals("2 minutes", DurationFormatter.format(strings, 120));
    assertEquals("1 minute 5 seconds", DurationFormatter.format(strings, 65));
  }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J3, the main activity intent: MainActivityIntentProvider, over the application-context provider
 * chain the component builds (bufy over bufw), names InternalMainActivity in the app's package as a
 * MAIN intent that clears the activities above it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityIntentProviderTest {
    @Test
    public void theIntentStartsTheInternalMainActivityOnTopOfTheTask() {
        Application app = RuntimeEnvironment.getApplication();

        Intent intent = (Intent) new MainActivityIntentProvider(new bufy(new bufw(app))).get();

        assertEquals(app.getPackageName(), intent.getComponent().getPackageName());
        assertEquals("com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity",
                intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }
}

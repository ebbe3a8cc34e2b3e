package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * J45, the wakeup binding: WakeupClassBinder.bind subscribes to the connectivity signal the network
 * component hands out (bvqu over bvsn over bvtc over a SerializedProcessor of a bwja; the status
 * filter of that chain is missing from the build, so the map stage here is bvnb.a and the processor
 * carries the mapped Boolean). A TRUE starts the bound service class with the wakeup action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WakeupClassBinderTest {
    private Application app;
    private bwjb status;
    private WakeupClassBinder binder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        status = new SerializedProcessor(new bwja());
        Observable2 signal = new bvqu(new bvsn(new bvtc(status), bvnb.a), bvnb.a);
        binder = new WakeupClassBinder(app, signal);
    }

    @Test
    public void trueStartsTheBoundClassWithTheWakeupAction() {
        binder.bind("X");
        status.b(Boolean.TRUE);

        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("X", intent.getComponent().getClassName());
        assertEquals(app.getPackageName(), intent.getComponent().getPackageName());
        assertTrue(intent.getAction().endsWith(".ActionWakeup"));
        assertNull(Shadows.shadowOf(app).getNextStartedService());
    }

    @Test
    public void aSecondBindKeepsTheFirstClass() {
        binder.bind("X");
        binder.bind("Y");
        status.b(Boolean.TRUE);

        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("X", intent.getComponent().getClassName());
    }

    @Test
    public void falseStartsNothing() {
        binder.bind("X");
        status.b(Boolean.FALSE);

        assertNull(Shadows.shadowOf(app).getNextStartedService());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import j$.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The route extras every screen starts from (MdxScreen.toBundle, extended by the cloud, DIAL and
 * remote screens): the screen ref under "screen", the session type code stored minus one, and the
 * screen shown in the available list unless a subclass says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: a Bundle needs nothing the app's own Application sets up.
@Config(application = Application.class)
public class MdxScreenTest {
    /** A screen of session type 6, the code a remote device screen has. */
    private static final class TypeSixScreen extends MdxScreen {
        @Override public DeviceId getScreenRef() { return new DeviceId("ref-6"); }
        @Override public ScreenIdentity getScreenIdentity() { return null; }
        @Override public Optional getOptionalInfo() { return Optional.empty(); }
        @Override public String getName() { return "TV"; }
        @Override public String getDeviceType() { return ""; }
        @Override public boolean isSameScreen(MdxScreen other) { return false; }
        @Override public int getSessionTypeCode() { return 6; }
    }

    @Test
    public void baseExtrasCarryTheRefTheSessionTypeMinusOneAndAShownFlag() {
        Bundle extras = new TypeSixScreen().toBundle();
        assertEquals("ref-6", extras.getString("screen"));
        assertEquals(5, extras.getInt("mdx_session_type", -1));
        assertTrue(extras.getBoolean("displayInAvailableList", false));
    }
}

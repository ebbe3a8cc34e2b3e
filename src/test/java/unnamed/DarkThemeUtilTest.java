/*
 * Resolves three app themes through ContextThemeWrapper over the Robolectric application and
 * checks DarkThemeUtil.isDarkThemeType on each. Before its final check, the fallback test proves
 * its own preconditions: the theme cannot resolve the attribute, and the bool resource reads
 * false. A pass there cannot come from the attribute path.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J111, dark/light theme: isDarkThemeType reads the theme's ytThemeType attribute (0x7f0409fa), 1
 * meaning dark and 0 light (AppTheme_Dark sets 1, AppTheme 0); a theme without the attribute falls
 * back to bool 0x7f050019 (false) instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DarkThemeUtilTest {
    /**
     * Wraps the application context instead of changing its theme, so each test sees only the
     * theme it passes in.
     */
    private static Context themed(int theme) {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
    }

    @Test
    public void aThemeTypeOfOneIsDark() {
        assertTrue(DarkThemeUtil.isDarkThemeType(themed(R.style.AppTheme_Dark)));
    }

    @Test
    public void aThemeWithoutTheAttributeFallsBackToTheBoolResource() {
        Context context = themed(R.style.Theme_OneGoogleComponent_Light);
        assertFalse(context.getTheme().resolveAttribute(0x7f0409fa, new android.util.TypedValue(), true));
        assertFalse(context.getResources().getBoolean(0x7f050019));
        assertFalse(DarkThemeUtil.isDarkThemeType(context));
    }

    @Test
    public void aThemeTypeOfZeroIsLightRatherThanTheFallback() {
        Context context = themed(R.style.AppTheme);
        android.util.TypedValue value = new android.util.TypedValue();
        // The attribute resolves for AppTheme, so the false result here comes from the attribute's
        // value, not from the fallback bool.
        assertTrue(context.getTheme().resolveAttribute(0x7f0409fa, value, true));
        assertFalse(DarkThemeUtil.isDarkThemeType(context));
    }
}

package com.google.android.apps.youtube.unplugged.lenses.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.appcompat.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.R;

/**
 * J31, a stat compared between two teams: TeamsStatBar splits its width where the away value's share
 * of the total falls (one bar radius either side of it), and in the middle while there is no total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TeamsStatBarTest {
    @Test
    public void theBarsMeetAtTheValuesShareOfTheWidthOrInTheMiddleWithoutATotal() {
        TeamsStatBar bar = new TeamsStatBar(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int r = bar.barRadius;

        bar.awayValue = 1;
        bar.total = 3;
        bar.layout(0, 0, 300, 40);
        assertEquals(100f - r, bar.homeBar.right, 0.01f);
        assertEquals(100f + r, bar.awayBar.left, 0.01f);

        bar.awayValue = 0;
        bar.total = 0;
        bar.layout(0, 0, 400, 40);
        assertEquals(200f - r, bar.homeBar.right, 0.01f);
        assertEquals(200f + r, bar.awayBar.left, 0.01f);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.method.LinkMovementMethod;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A loading-frame state view (BaseLoadingView): show() inflates and adds its view only once and
 * later calls just make it visible again; a frame without a text id (the error frame) binds no text
 * view; a frame with one (the offline frame) applies the text set before inflation, releases it and
 * makes links in it clickable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseLoadingViewTest {
    private final LoadingFrameLayout layout =
            new LoadingFrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void showingAgainReusesTheViewAndAFrameWithoutTextIdBindsNoText() {
        BaseLoadingView error = new BaseLoadingView(layout, 1, 2131624513, 0);
        error.show();
        View view = error.view;
        assertNull(error.textView);
        assertEquals(1, layout.getChildCount());

        view.setVisibility(View.GONE);
        error.show();
        assertSame(view, error.view);
        assertEquals(1, layout.getChildCount());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void textSetBeforeInflationIsAppliedOnceWithClickableLinks() {
        BaseLoadingView offline = new BaseLoadingView(layout, 4, 2131624511, 2131428254);
        offline.pendingText = "You are offline";
        offline.show();
        assertEquals("You are offline", offline.textView.getText().toString());
        assertNull(offline.pendingText);
        assertTrue(offline.textView.getMovementMethod() instanceof LinkMovementMethod);
    }
}

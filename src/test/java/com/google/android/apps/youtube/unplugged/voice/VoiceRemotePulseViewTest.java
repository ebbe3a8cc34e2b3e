package com.google.android.apps.youtube.unplugged.voice;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.TypedValue;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J92, the voice remote button: it starts not clickable with its pulse showing and a divider-tinted
 * icon; once clickable the pulse hides (keeping its space), the button takes the divider color and
 * the icon turns white.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceRemotePulseViewTest {
    @Test
    public void clickableHidesThePulseAndSwapsTheTints() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.ytDenseDivider, value, true);
        int divider = value.data;
        VoiceRemotePulseView view = new VoiceRemotePulseView(context);
        FloatingActionButton fab = view.findViewById(R.id.voice_remote_button);
        assertEquals(View.VISIBLE, view.pulseView.getVisibility());
        assertEquals(divider, fab.getImageTintList().getDefaultColor());
        assertEquals(-1, fab.getBackgroundTintList().getDefaultColor());

        view.setClickable(true);
        assertEquals(View.INVISIBLE, view.pulseView.getVisibility());
        assertEquals(-1, fab.getImageTintList().getDefaultColor());
        assertEquals(divider, fab.getBackgroundTintList().getDefaultColor());
    }
}

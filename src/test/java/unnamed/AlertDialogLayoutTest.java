package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The alert dialog screen (UnpluggedAlertDialog) inflates layout 2131624829 and looks up its title,
 * message and button container by the numeric ids the code names. The linked resources keep those
 * ids.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: inflating the layout needs nothing the app's own Application sets up.
@Config(application = Application.class)
public class AlertDialogLayoutTest {

  @Test
  public void alertDialogLayoutHasTheViewsTheScreenLooksUp() {
    assertEquals(2131624829, R.layout.layout_7f0e037d);
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    View view = LayoutInflater.from(context).inflate(2131624829, null, false);

    TextView titleView = (TextView) view.findViewById(2131429924);
    TextView textView = (TextView) view.findViewById(2131428909);
    ViewGroup buttonContainer = (ViewGroup) view.findViewById(2131427736);
    assertNotNull(titleView);
    assertNotNull(textView);
    assertNotNull(buttonContainer);
    assertNotNull(view.findViewById(2131429503));
    textView.setText(context.getString(2132018755));
    assertEquals("Couldn't open this link", textView.getText().toString());
    assertTrue(context.getTheme().resolveAttribute(2130970921, new android.util.TypedValue(), true));
  }
}

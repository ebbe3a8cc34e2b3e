package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rich text on the browse and watch screens (TextViewComponent creates a RichTextView and
 * RichTextUtils.applyTextViewStyle sets its colour and text). RichTextView is an old support-library
 * AppCompatTextView, whose construction needs the support R names the linked resources must hold;
 * built in an activity themed as the app, it lays out and shows the text it was given.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: the view needs only the themed activity, not the app's own start-up.
@Config(sdk = 35, application = android.app.Application.class)
public class RichTextViewTest {

  /** An AppCompat activity with the app's theme, as the screens that show rich text are. */
  public static class Host extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
    }
  }

  @Test
  public void richTextViewBuiltInTheAppThemeShowsItsText() {
    Host activity = Robolectric.buildActivity(Host.class).setup().get();

    RichTextView view = new RichTextView(activity);
    // As RichTextUtils.applyTextViewStyle does: opaque black, then the text.
    view.setTextColor(0xFF000000);
    view.setText("Live now: Lakers at Celtics");
    view.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    assertEquals("Live now: Lakers at Celtics", view.getText().toString());
    assertNotNull(view.getLayout());
    assertEquals("Live now: Lakers at Celtics", view.getLayout().getText().toString());
    assertTrue(view.getMeasuredWidth() > 0);
    assertTrue(view.getMeasuredHeight() > 0);
    assertEquals(0xFF000000, view.getCurrentTextColor());
  }
}

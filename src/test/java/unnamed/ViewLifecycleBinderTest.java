package unnamed;

import static org.junit.Assert.assertSame;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Server-driven views follow the lifecycle of the screen they are shown in: ViewLifecycleBinder
 * walks up from the bound view to the lifecycle owner that androidx tags on the activity's views,
 * under the id it reads by number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ViewLifecycleBinderTest {
  @Test
  public void aViewShownInAnActivityIsBoundToThatActivitysLifecycle() {
    RichTextViewTest.Host activity = Robolectric.buildActivity(RichTextViewTest.Host.class).setup().get();
    View view = new View(activity);
    activity.setContentView(view);

    ViewLifecycleBinder binder = new ViewLifecycleBinder();
    new ViewDeliveryRunnable(binder, view).run();

    assertSame(activity, binder.lifecycleOwner);
  }
}

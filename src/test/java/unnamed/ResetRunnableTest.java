/*
 * Runs the billing dialog's reset and refresh runnables against a dialog shown in a Robolectric
 * activity, then drains the main looper so posted dismissal and callbacks complete before the
 * assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Cancelling the billing flow dismisses its dialog and tells the flow listener; a refresh dismisses only when asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetRunnableTest {
  /**
   * Counts only cancellations; the other callbacks do nothing.
   */
  private static final class CountingListener implements FlowListener {
    int cancels;

    @Override
    public void onProgress(SubscriptionActionResponse flowProgress) {}

    @Override
    public void onSuccess() {}

    @Override
    public void onCancel() {
      cancels++;
    }

    @Override
    public void onFinished() {}
  }

  /**
   * setup drives the activity through its lifecycle, and executePendingTransactions commits the
   * show so the dialog is already added on return.
   */
  private static BillingDialog shownDialog() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    BillingDialog dialog = new BillingDialog();
    dialog.show(activity.getSupportFragmentManager(), "billing");
    activity.getSupportFragmentManager().executePendingTransactions();
    return dialog;
  }

  @Test
  public void resetDismissesAndReportsCancel() {
    BillingDialog dialog = shownDialog();
    CountingListener listener = new CountingListener();
    dialog.listener = listener;

    new ResetRunnable(dialog).run();
    // Runs the work posted to the main thread before anything is checked.
    ShadowLooper.idleMainLooper();

    assertFalse(dialog.isAdded());
    assertEquals(1, listener.cancels);
  }

  @Test
  public void refreshDismissesOnlyWhenAsked() {
    BillingDialog dialog = shownDialog();

    // With shouldDismiss left at its default, the refresh keeps the dialog shown.
    new ConditionalRefreshRunnable(dialog).run();
    ShadowLooper.idleMainLooper();
    assertTrue(dialog.isAdded());

    dialog.shouldDismiss = true;
    new ConditionalRefreshRunnable(dialog).run();
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isAdded());
  }
}

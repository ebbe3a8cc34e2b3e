package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.ResultReceiver;
import androidx.activity.result.ActivityResult;
import com.android.billingclient.api.ProxyBillingActivityV2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The alternative-billing dialog runs in ProxyBillingActivityV2, and ProxyActivityV2ResultListener
 * reads what it handed back. With the stand-in there is no store: the dialog ends cancelled, the
 * listener reports an error response code to the waiting receiver, and nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: the billing activity needs nothing the app's own Application sets up.
@Config(application = Application.class)
public class ProxyActivityV2ResultListenerTest {

  @Test
  public void billingDialogThroughTheStandInEndsNotBought() {
    ProxyBillingActivityV2 activity =
        Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

    int[] heard = {Integer.MIN_VALUE};
    activity.a =
        new ResultReceiver(null) {
          @Override
          protected void onReceiveResult(int resultCode, Bundle resultData) {
            heard[0] = resultCode;
          }
        };
    new ProxyActivityV2ResultListener(activity)
        .onActivityResult(
            new ActivityResult(
                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent()));

    // 6 is billing's ERROR: no result data came back, so no purchase was made.
    assertEquals(6, heard[0]);
  }
}

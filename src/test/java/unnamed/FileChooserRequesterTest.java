/*
 * Drives FileChooserRequester against a Robolectric activity. openChooser launches an activity for
 * result, answer feeds a result back through the shadow, and the path callback passed in receives
 * either a Uri array or null. The tests check several things. Only one chooser may be pending at a
 * time. A cancel, a missing intent, a finishing or destroyed activity, or no app for the intent
 * each answer null and leave the chooser free. Only content URIs from other apps' providers
 * survive. An answer callback may open the next chooser.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.webkit.WebChromeClient;
import androidx.activity.ComponentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A web page's file chooser: one at a time, and only content URIs served by another app's provider reach the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileChooserRequesterTest {
  /**
   * JUnit makes a new test instance per test, so each test gets a fresh activity, requester and
   * answer list.
   */
  private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
  private final FileChooserRequester requester = new FileChooserRequester(activity);
  private final List<Object> answers = new ArrayList<>();

  /**
   * Asks for several files through a GET_CONTENT intent for any type; the other getters are
   * neutral.
   */
  private final WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
    @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
    @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
    @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
    @Override public boolean isCaptureEnabled() { return false; }
    @Override public CharSequence getTitle() { return null; }
    @Override public String getFilenameHint() { return null; }
  };

  /**
   * Takes the latest activity started for result and delivers the result to it. A test must call
   * this only after an openChooser that actually launched, since otherwise started is null.
   */
  private void answer(int resultCode, Intent data) {
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    shadowOf(activity).receiveResult(started.intent, resultCode, data);
  }

  @Test
  public void keepsOnlyOtherAppsContentUrisAndRefusesASecondChooser() {
    String own = activity.getPackageName();
    ProviderInfo ownProvider = new ProviderInfo();
    // The provider's authority does not contain the package name, yet the provider belongs to this
    // app, so its URIs must count as the app's own.
    ownProvider.authority = "shared.files";
    ownProvider.packageName = own;
    ownProvider.name = "OwnProvider";
    shadowOf(activity.getPackageManager()).addOrUpdateProvider(ownProvider);

    requester.openChooser(answers::add, params);
    List<Object> second = new ArrayList<>();
    // While the first chooser is pending, a second one is answered null at once, exactly once, and
    // launches nothing.
    requester.openChooser(second::add, params);
    assertEquals(1, second.size());
    assertNull(second.get(0));

    Uri other = Uri.parse("content://com.other.app.files/photo.jpg");
    ClipData clip = ClipData.newRawUri("", other);
    // Five URIs are added, all to be dropped: the app's package as authority, an authority that
    // only starts with the package name, user info in front of the package, the app's own
    // provider, and a file URI. Only the foreign first item survives.
    for (String uri : new String[] {"content://" + own + "/db", "content://" + own + ".cache/x",
        "content://evil@" + own + "/db", "content://shared.files/x", "file:///data/data/" + own + "/db"}) {
      clip.addItem(new ClipData.Item(Uri.parse(uri)));
    }
    Intent data = new Intent();
    data.setClipData(clip);
    answer(Activity.RESULT_OK, data);
    // The first chooser is answered only when its result arrives, and only once.
    assertEquals(1, answers.size());
    assertArrayEquals(new Uri[] {other}, (Uri[]) answers.get(0));
  }

  @Test
  public void cancelAnswersNullAndFreesTheChooser() {
    requester.openChooser(answers::add, params);
    // A cancel answers null and frees the chooser, so the next openChooser launches, and its
    // result becomes the second answer.
    answer(Activity.RESULT_CANCELED, null);
    requester.openChooser(answers::add, params);
    Uri picked = Uri.parse("content://com.other.app.files/doc.pdf");
    answer(Activity.RESULT_OK, new Intent().setData(picked));
    assertEquals(2, answers.size());
    assertNull(answers.get(0));
    assertArrayEquals(new Uri[] {picked}, (Uri[]) answers.get(1));
  }

  private WebChromeClient.FileChooserParams paramsWithIntent(Intent intent) {
    return new WebChromeClient.FileChooserParams() {
      @Override public Intent createIntent() { return intent; }
      @Override public int getMode() { return MODE_OPEN; }
      @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
      @Override public boolean isCaptureEnabled() { return false; }
      @Override public CharSequence getTitle() { return null; }
      @Override public String getFilenameHint() { return null; }
    };
  }

  @Test
  public void noChooserIntentAnswersNullAtOnceAndLeavesTheChooserFree() {
    // With no intent to launch, the answer is null right away and nothing starts. The next open
    // then launches and waits for its result without answering.
    requester.openChooser(answers::add, paramsWithIntent(null));
    assertEquals(1, answers.size());
    assertNull(answers.get(0));
    assertNull(shadowOf(activity).getNextStartedActivityForResult());

    requester.openChooser(answers::add, params);
    assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    assertEquals(1, answers.size());
  }

  @Test
  public void aFinishingOrDestroyedActivityAnswersNullWithoutLaunching() {
    // The first case finishes the activity, and the second uses an already destroyed one with its
    // own requester. Both add null to the shared list without launching.
    activity.finish();
    requester.openChooser(answers::add, params);
    assertNull(shadowOf(activity).getNextStartedActivityForResult());

    ComponentActivity destroyed = Robolectric.buildActivity(ComponentActivity.class).setup().destroy().get();
    new FileChooserRequester(destroyed).openChooser(answers::add, params);
    assertNull(shadowOf(destroyed).getNextStartedActivityForResult());

    assertEquals(2, answers.size());
    assertNull(answers.get(0));
    assertNull(answers.get(1));
  }

  @Test
  public void noAppForTheIntentAnswersNullAndFreesTheChooser() {
    ShadowApplication app = shadowOf(activity.getApplication());
    // With activity checking on, Robolectric refuses to start an intent no installed app resolves.
    // The finally turns it off so the later open can launch.
    app.checkActivities(true);
    try {
      requester.openChooser(answers::add, params);
    } finally {
      app.checkActivities(false);
    }
    assertEquals(1, answers.size());
    assertNull(answers.get(0));

    requester.openChooser(answers::add, params);
    assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    assertEquals(1, answers.size());
  }

  @Test
  public void theAnswerCallbackMayOpenTheNextChooser() {
    List<Object> second = new ArrayList<>();
    // The second chooser is opened from inside the first one's answer. After the cancel, second
    // stays empty rather than holding an immediate null, so the slot must already be free when the
    // callback runs. The next answer then reaches the second chooser.
    requester.openChooser(value -> {
      answers.add(value);
      requester.openChooser(second::add, params);
    }, params);
    answer(Activity.RESULT_CANCELED, null);
    assertEquals(1, answers.size());
    assertEquals(0, second.size());

    Uri picked = Uri.parse("content://com.other.app.files/next.txt");
    answer(Activity.RESULT_OK, new Intent().setData(picked));
    assertEquals(1, second.size());
    assertArrayEquals(new Uri[] {picked}, (Uri[]) second.get(0));
  }
}

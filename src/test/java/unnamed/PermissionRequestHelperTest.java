/*
 * Exercises PermissionRequestHelper with a real FragmentActivity under Robolectric. Each
 * WebRequest records the single answer it gets, and answerPrompt completes the Android prompt by
 * feeding a result back through onRequestPermissionsResult with what the shadow recorded. The
 * tests cover the single pending slot, the immediate answers when either list is empty,
 * cancellation and a finishing activity.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import androidx.fragment.app.FragmentActivity;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A web page's camera request waits for the Android prompt: one at a time, granted only when every prompted permission is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestHelperTest {
  /**
   * VIDEO is the resource list granted to the page and CAMERA the Android permission list prompted
   * for, matching the second and third arguments of requestPermissions.
   */
  private static final List<String> VIDEO = Collections.singletonList(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
  private static final List<String> CAMERA = Collections.singletonList(Manifest.permission.CAMERA);
  private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  private final PermissionRequestHelper helper = new PermissionRequestHelper(activity, "WebViewPermissionRequest");

  /** Records the one answer a web request gets: the granted resources, or "denied". */
  static final class WebRequest extends PermissionRequest {
    /**
     * A String[] after grant, the string "denied" after deny, and null while no answer has come.
     */
    Object answer;
    @Override public Uri getOrigin() { return Uri.parse("https://example.com"); }
    @Override public String[] getResources() { return VIDEO.toArray(new String[0]); }
    @Override public void grant(String[] resources) { answer = resources; }
    @Override public void deny() { answer = "denied"; }
  }

  private void answerPrompt(int result) {
    ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(CAMERA.toArray(), prompt.requestedPermissions);
    // Replays the recorded request code and permissions with one result per permission, here a
    // single result for CAMERA.
    activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[] {result});
  }

  @Test
  public void grantsAfterThePromptIsAcceptedAndDeniesOtherwise() {
    WebRequest first = new WebRequest();
    WebRequest second = new WebRequest();
    helper.requestPermissions(first, VIDEO, CAMERA);
    // The slot is already held by first, so second is denied at once while first stays unanswered.
    helper.requestPermissions(second, VIDEO, CAMERA);
    assertNull(first.answer);
    assertEquals("denied", second.answer);

    // Accepting the prompt grants first exactly the resources it asked for.
    answerPrompt(PackageManager.PERMISSION_GRANTED);
    assertArrayEquals(VIDEO.toArray(), (String[]) first.answer);

    // The answer freed the slot, so a third request prompts again and is denied when that prompt
    // is refused.
    WebRequest third = new WebRequest();
    helper.requestPermissions(third, VIDEO, CAMERA);
    answerPrompt(PackageManager.PERMISSION_DENIED);
    assertEquals("denied", third.answer);
  }

  @Test
  public void answersAtOnceWhenThereIsNothingToAskOrNothingToGrant() {
    WebRequest nothingToGrant = new WebRequest();
    // An empty resource list is denied even though CAMERA could have been prompted.
    helper.requestPermissions(nothingToGrant, Collections.emptyList(), CAMERA);
    assertEquals("denied", nothingToGrant.answer);

    WebRequest nothingToAsk = new WebRequest();
    helper.requestPermissions(nothingToAsk, VIDEO, Collections.emptyList());
    assertArrayEquals(VIDEO.toArray(), (String[]) nothingToAsk.answer);
    // No prompt was recorded anywhere in this test, so the nothingToGrant case did not prompt
    // either.
    assertNull(shadowOf(activity).getLastRequestedPermission());
  }

  @Test
  public void cancellingDeniesThePendingRequestOnceAndFreesTheSlotForANewPrompt() {
    WebRequest first = new WebRequest();
    helper.requestPermissions(first, VIDEO, CAMERA);
    ShadowActivity.PermissionsRequest firstPrompt = shadowOf(activity).getLastRequestedPermission();
    helper.cancelPending();
    assertEquals("denied", first.answer);

    // Clearing the answer lets the last assertion show that the later prompt leaves the cancelled
    // request unanswered a second time.
    first.answer = null;
    helper.requestPermissions(new WebRequest(), VIDEO, CAMERA);
    // A different last prompt shows the new request was prompted rather than turned away by a busy
    // slot.
    assertNotSame(firstPrompt, shadowOf(activity).getLastRequestedPermission());
    assertNull(first.answer);
  }

  @Test
  public void aFinishingActivityDeniesWithoutPrompting() {
    // The activity is marked finishing before any request is made.
    activity.finish();
    WebRequest request = new WebRequest();
    helper.requestPermissions(request, VIDEO, CAMERA);
    assertEquals("denied", request.answer);
    assertNull(shadowOf(activity).getLastRequestedPermission());
  }
}

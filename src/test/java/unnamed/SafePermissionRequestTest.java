/*
 * PageRequest records each grant array, or a "denied" marker, that reaches it. Each test wraps it
 * in a SafePermissionRequest whose allowlist holds only video capture. The tests then count and
 * inspect the answers that got through.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.webkit.PermissionRequest;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web request handed to a listener grants only its allowlisted resources, and only its first answer counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafePermissionRequestTest {
  private static final String VIDEO = PermissionRequest.RESOURCE_VIDEO_CAPTURE;
  private static final String AUDIO = PermissionRequest.RESOURCE_AUDIO_CAPTURE;

  /** The page's own request: records every answer that reaches it. */
  static final class PageRequest extends PermissionRequest {
    final List<Object> answers = new ArrayList<>();
    @Override public Uri getOrigin() { return Uri.parse("https://example.com"); }
    /**
     * Of the three resources the page asks for, only VIDEO is on the allowlist, so the wrapper's
     * getResources narrows the list to VIDEO.
     */
    @Override public String[] getResources() { return new String[] {VIDEO, AUDIO, RESOURCE_MIDI_SYSEX}; }
    /**
     * The array is stored as given, so the test can compare its contents afterwards.
     */
    @Override public void grant(String[] resources) { answers.add(resources); }
    @Override public void deny() { answers.add("denied"); }
  }

  @Test
  public void grantsOnlyTheAllowlistedSubsetOnce() {
    PageRequest page = new PageRequest();
    SafePermissionRequest safe = new SafePermissionRequest(page, ImmutableSet.of(VIDEO));
    assertArrayEquals(new String[] {VIDEO}, safe.getResources());

    // AUDIO and MIDI are not on the allowlist and null is dropped, which leaves {VIDEO}. The deny
    // and the grant that follow are ignored because an answer was already given.
    safe.grant(new String[] {AUDIO, VIDEO, null, PermissionRequest.RESOURCE_MIDI_SYSEX});
    safe.deny();
    safe.grant(new String[] {VIDEO});
    assertEquals(1, page.answers.size());
    assertArrayEquals(new String[] {VIDEO}, (String[]) page.answers.get(0));
  }

  @Test
  public void deniesAGrantWithNothingAllowlisted() {
    PageRequest outside = new PageRequest();
    // Nothing in {AUDIO} is on the allowlist, so the grant reaches the page as a deny.
    new SafePermissionRequest(outside, ImmutableSet.of(VIDEO)).grant(new String[] {AUDIO});
    PageRequest none = new PageRequest();
    // A null array is answered with a deny too.
    new SafePermissionRequest(none, ImmutableSet.of(VIDEO)).grant(null);
    assertEquals(List.of("denied"), outside.answers);
    assertEquals(List.of("denied"), none.answers);
  }
}

/*
 * Feeds ActivityResult objects straight into a FileChooserResultListener bound to a requester. No
 * chooser is launched; the requester's filePathCallback is set by hand instead. setUp registers
 * one provider owned by another package (other.files) and one owned by the app (mine.files), so
 * the filtering can be checked against both. Each delivery answers the callback and clears it.
 * Tests that deliver more than once therefore set the callback again before each further delivery.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The web file chooser's result: only content URIs served by another app's provider reach the
 * page (user info in the authority is ignored; own-package and non-content URIs are dropped), a
 * multiple pick is read from the clip data (even a single item with no intent data), and a cancel
 * or an empty pick answers null once. A content URI without a usable authority is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileChooserResultListenerTest {
    private FileChooserRequester requester;
    private final List<Uri[]> answers = new ArrayList<>();

    @Before
    public void setUp() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "other.files";
        provider.packageName = "com.example.other";
        provider.name = "com.example.other.Files";
        shadowOf(activity.getPackageManager()).addOrUpdateProvider(provider);
        ProviderInfo mine = new ProviderInfo();
        mine.authority = "mine.files";
        mine.packageName = activity.getPackageName();
        mine.name = "Mine";
        shadowOf(activity.getPackageManager()).addOrUpdateProvider(mine);
        requester = new FileChooserRequester(activity);
        // A null answer passes through the cast to Uri[] unchanged, so a null stored in answers
        // means the page got null.
        requester.filePathCallback = value -> answers.add((Uri[]) value);
    }

    private void deliver(int resultCode, Intent data) {
        // A new listener per delivery is enough, because the only state it needs is the
        // requester's callback and activity.
        new FileChooserResultListener(requester).onActivityResult(new ActivityResult(resultCode, data));
    }

    @Test
    public void aSinglePickFromAnotherAppsProviderIsPassedOn() {
        Uri picked = Uri.parse("content://other.files/doc/1");
        deliver(Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[] {picked}, answers.get(0));
        // Answering clears the callback, which is why later deliveries in other tests must set it
        // again.
        assertNull(requester.filePathCallback);
    }

    @Test
    public void aMultiplePickKeepsOnlyForeignContentUris() {
        String own = requester.activity.getPackageName();
        Uri foreign = Uri.parse("content://other.files/a");
        Uri withUser = Uri.parse("content://10@other.files/b");
        ClipData clip = ClipData.newRawUri("", foreign);
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/c")));
        clip.addItem(new ClipData.Item(Uri.parse("content://" + own + "/d")));
        clip.addItem(new ClipData.Item(Uri.parse("content://" + own + ".files/e")));
        clip.addItem(new ClipData.Item(Uri.parse("content://mine.files/f")));
        clip.addItem(new ClipData.Item(withUser));
        clip.addItem(new ClipData.Item(Uri.parse("content://10@mine.files/g")));
        clip.addItem(new ClipData.Item(Uri.parse("http://other.files/h")));
        Intent result = new Intent();
        result.setClipData(clip);
        deliver(Activity.RESULT_OK, result);
        assertArrayEquals(new Uri[] {foreign, withUser}, answers.get(0));
    }

    @Test
    public void anEmptyPickOrACancelAnswersNull() {
        // A pick whose only URI is a file URI leaves nothing and answers null. A cancel answers
        // null even when it carries a foreign content URI. An OK with no intent answers null too.
        deliver(Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/x")));
        requester.filePathCallback = value -> answers.add((Uri[]) value);
        deliver(Activity.RESULT_CANCELED, new Intent().setData(Uri.parse("content://other.files/a")));
        requester.filePathCallback = value -> answers.add((Uri[]) value);
        deliver(Activity.RESULT_OK, null);
        assertEquals(3, answers.size());
        for (Uri[] answer : answers) {
            assertNull(answer);
        }
    }

    @Test
    public void aSingleClipItemIsReadEvenWithoutIntentData() {
        Uri picked = Uri.parse("content://other.files/only");
        Intent result = new Intent();
        // The URI comes only from the clip data, since setData is never called.
        result.setClipData(ClipData.newRawUri("", picked));
        deliver(Activity.RESULT_OK, result);
        assertArrayEquals(new Uri[] {picked}, answers.get(0));
    }

    @Test
    public void aPickWithNoUriOrNoUsableAuthorityAnswersNull() {
        // Three failures, each answered null: no URI at all, a content URI with no authority, and
        // one whose authority is user info followed by an empty host.
        deliver(Activity.RESULT_OK, new Intent());
        requester.filePathCallback = value -> answers.add((Uri[]) value);
        deliver(Activity.RESULT_OK, new Intent().setData(Uri.parse("content:/no/authority")));
        requester.filePathCallback = value -> answers.add((Uri[]) value);
        deliver(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://10@/only/user")));
        assertEquals(3, answers.size());
        for (Uri[] answer : answers) {
            assertNull(answer);
        }
    }
}

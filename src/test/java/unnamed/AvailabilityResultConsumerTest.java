/*
 * These tests wire real Robolectric views through TextInputViewsInfo, ZipInputState and
 * ZipErrorPresenter. They then feed a parsed ItemListMessage to AvailabilityResultConsumer, or a
 * throwable to AvailabilityErrorConsumer, and read the outcome back only from the views. The view
 * fields are per instance, so every test starts with a fresh form. Most tests first call answer(2)
 * to put the form into its enabled, keyed state, then check how a later answer changes or keeps
 * that state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J72, the sign-up zip check's answer: status 2 shows the suggested area and enables submit with its key on the
 * zip field; status 3 (unavailable) and a failed request show their errors, disable submit and drop the key;
 * status 1 shows the failed request's error.
 * The response arrives as wire bytes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AvailabilityResultConsumerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final EditText zip = new EditText(app);
    private final TextView submit = new TextView(app);
    private final TextView message = new TextView(app);
    private final ProgressBar progress = new ProgressBar(app);
    /**
     * One checker is shared by the presenter's input state and every consumer the tests build, so
     * they all act on the same checker.
     */
    private final ZipCodeAvailabilityChecker checker = new ZipCodeAvailabilityChecker(null, new ResourceStringResolver(app));
    private final ZipErrorPresenter presenter =
            new ZipErrorPresenter(new ZipInputState(app, new TextInputViewsInfo(zip, "zip", progress, submit, message), checker));

    private void answer(int status) throws Exception {
        // Only the byte at index 1 varies, and it carries the status. The letter bytes spell the
        // "City" text and the "dma" key that the assertions expect.
        byte[] bytes = {0x10, (byte) status, 0x1a, 4, 'C', 'i', 't', 'y', 0x22, 3, 'd', 'm', 'a'};
        // The message is parsed from bytes by the default instance's parser, so an out-of-range
        // status is handled the way parsing handles it.
        new AvailabilityResultConsumer(checker, presenter).accept(ItemListMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes));
    }

    @Test
    public void aSuggestionEnablesSubmitAndAFailedCheckTakesItBack() throws Exception {
        answer(2);
        assertEquals("City", message.getText().toString());
        // The location key is stored as a view tag under a resource id, read with
        // View.getTag(int); the same id is used for that tag in every assertion.
        assertEquals("dma", zip.getTag(2131429822));
        assertTrue(submit.isEnabled());
        assertEquals(View.GONE, progress.getVisibility());

        // A separate consumer, but it shares the checker and presenter, so the failure acts on the
        // form the suggestion just enabled.
        new AvailabilityErrorConsumer(checker, presenter).accept(new RuntimeException("offline"));
        // The same string is expected when status 1 arrives, so a thrown error and status 1 show
        // one message.
        assertEquals(app.getString(2132017798), message.getText().toString());
        assertFalse(submit.isEnabled());
        assertNull(zip.getTag(2131429822));
    }

    @Test
    public void anUnavailableAreaShowsTheInputErrorAndDropsTheKey() throws Exception {
        answer(2);
        // Status 3 after 2 shows that unavailability undoes the enabled, keyed state instead of
        // only adding an error.
        answer(3);
        assertEquals(app.getString(2132018692), message.getText().toString());
        assertFalse(submit.isEnabled());
        assertNull(zip.getTag(2131429822));

        answer(1);
        assertEquals(app.getString(2132017798), message.getText().toString());
    }

    private void answerBytes(byte... bytes) throws Exception {
        new AvailabilityResultConsumer(checker, presenter).accept(ItemListMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes));
    }

    @Test
    public void aSuggestionWithoutALocationKeyStillEnablesSubmitButClearsTheOldKey() throws Exception {
        answer(2);
        // These bytes stop after the text, with no location part, so the key "dma" left by the
        // earlier answer must be removed rather than kept.
        answerBytes((byte) 0x10, (byte) 2, (byte) 0x1a, (byte) 4, (byte) 'T', (byte) 'o', (byte) 'w', (byte) 'n');
        assertEquals("Town", message.getText().toString());
        assertNull(zip.getTag(2131429822));
        assertTrue(submit.isEnabled());
    }

    @Test
    public void anUnknownOrUnsetStatusLeavesTheFormAsItWas() throws Exception {
        answer(2);
        answer(7); // no such status: the parser drops it, so it reads as unset
        answer(0); // unset
        assertEquals("City", message.getText().toString());
        assertEquals("dma", zip.getTag(2131429822));
        assertTrue(submit.isEnabled());
    }
}

/*
 * Runs CopyToClipboardRunnable against the Robolectric clipboard service and reads back the first
 * item of the primary clip it leaves. The copy helper builds a command whose content always
 * carries the plain text "plain", and only the presence bits and the HTML string change between
 * calls. Each test can therefore tie the kind of item produced to those two inputs alone. The
 * command itself is always marked present, so its content is always reached.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J103, copy to clipboard: the copy puts HTML with the plain text as its alternate when the content
 * marks non-empty HTML text, and the plain text alone when HTML is unmarked or empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CopyToClipboardRunnableTest {
    /**
     * presence is stored unchanged in content.presenceBits; the tests pass 1 to mark the HTML text
     * and 0 to leave it unmarked.
     */
    private static ClipData.Item copy(int presence, String html) {
        CopyTextContent content = (CopyTextContent) CopyTextContent.defaultInstance.newBuilderForType().build();
        content.presenceBits = presence;
        content.textCase = 1;
        content.text = "plain";
        content.htmlText = html;
        CopyTextCommand command = (CopyTextCommand) CopyTextCommand.defaultInstance.newBuilderForType().build();
        command.presenceBits = 1;
        command.content = content;
        // "clipboard" is the Context service name for ClipboardManager; the helper returns item 0
        // of whatever primary clip the run set.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService("clipboard");
        new CopyToClipboardRunnable(command, clipboard).run();
        return clipboard.getPrimaryClip().getItemAt(0);
    }

    @Test
    public void markedHtmlIsCopiedWithThePlainTextAsItsAlternate() {
        ClipData.Item item = copy(1, "<b>bold</b>");
        assertEquals("<b>bold</b>", item.getHtmlText());
        assertEquals("plain", item.getText().toString());
    }

    @Test
    public void unmarkedOrEmptyHtmlCopiesThePlainTextOnly() {
        // A non-empty HTML string is stored here, yet with presence 0 no HTML reaches the clip, so
        // the stored value alone does not decide.
        ClipData.Item unmarked = copy(0, "<b>bold</b>");
        assertNull(unmarked.getHtmlText());
        assertEquals("plain", unmarked.getText().toString());
        // Presence 1 with an empty string shows that the mark alone is not enough either; the HTML
        // must also be non-empty.
        ClipData.Item empty = copy(1, "");
        assertNull(empty.getHtmlText());
        assertEquals("plain", empty.getText().toString());
    }
}

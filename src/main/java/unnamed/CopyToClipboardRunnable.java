/*
 * Writes a copy-text command's content to the clipboard. When the content's presence bit 1 is set
 * and its HTML is non-empty, the write is HTML clip data; otherwise it is plain text. A null
 * content is read as the default instance at every step.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class CopyToClipboardRunnable implements Runnable {
    public final CopyTextCommand command;
    public final ClipboardManager clipboardManager;

    public CopyToClipboardRunnable(CopyTextCommand command, ClipboardManager clipboardManager) {
        this.command = command;
        this.clipboardManager = clipboardManager;
    }

    @Override
    public final void run() {
        CopyTextCommand command = this.command;
        CopyTextContent content = command.content;
        int hasHtml = (content == null ? CopyTextContent.defaultInstance : content).presenceBits & 1;
        String emptyText = "";
        ClipData clipData;
        if (hasHtml != 0) {
            CopyTextContent htmlContent = command.content;
            if (!(htmlContent == null ? CopyTextContent.defaultInstance : htmlContent).htmlText.isEmpty()) {
                CopyTextContent current = command.content;
                CopyTextContent resolved;
                if (current == null) {
                    resolved = CopyTextContent.defaultInstance;
                } else {
                    resolved = current;
                }
                // The clip has an empty label, the text as its plain form ("" unless textCase is
                // 1) and the HTML as markup.
                clipData = ClipData.newHtmlText("", resolved.textCase == 1 ? (String) resolved.text : "", (current == null ? CopyTextContent.defaultInstance : current).htmlText);
                clipboardManager.setPrimaryClip(clipData);
                // Returning here keeps the plain-text write below from replacing the HTML clip.
                return;
            }
        }
        CopyTextContent plainContent = command.content;
        if (plainContent == null) {
            plainContent = CopyTextContent.defaultInstance;
        }
        // The label is null. With no text selected, an empty string is still written, so the
        // clipboard ends up cleared of its previous text.
        clipData = ClipData.newPlainText(null, plainContent.textCase == 1 ? (String) plainContent.text : emptyText);
        clipboardManager.setPrimaryClip(clipData);
    }
}

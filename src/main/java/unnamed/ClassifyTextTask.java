/*
 * Classifies the selected text with the platform TextClassifier and hands the result to the main
 * thread. The constructor captures the controller, context, text, selection bounds and view. run()
 * cuts a window of context around the selection, classifies it in a short-lived session, then
 * posts a ClassificationResultTask carrying the result. That result is null when no manager exists
 * or classification throws.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public final class ClassifyTextTask implements Runnable {
    public final SelectionController editor;
    public final Context context;
    public final int selectionStart;
    public final CharSequence text;
    public final int selectionEnd;
    public final View view;

    public ClassifyTextTask(SelectionController editor, Context context, int selectionStart, CharSequence text, int selectionEnd, View view) {
        this.editor = editor;
        this.context = context;
        this.selectionStart = selectionStart;
        this.text = text;
        this.selectionEnd = selectionEnd;
        this.view = view;
    }

    @Override
    public final void run() {
        Context context = this.context;
        int selectionStart = this.selectionStart;
        CharSequence text = this.text;
        int selectionEnd = this.selectionEnd;

        TextClassification classification = null;
        try {
            TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
            if (manager != null) {
                // Classify only up to 120 characters of context around the selection.
                int windowStart = Math.max(0, selectionStart - 120);
                int windowEnd = Math.min(text.length(), selectionEnd + 120);
                CharSequence windowText = text.subSequence(windowStart, windowEnd);
                int relativeStart = selectionStart - windowStart;
                int relativeEnd = selectionEnd - windowStart;

                TextClassificationContext classificationContext = new TextClassificationContext.Builder(context.getPackageName(), "textview").build();
                TextClassifier classifier = manager.createTextClassificationSession(classificationContext);
                try {
                    TextClassification.Request request = new TextClassification.Request.Builder(windowText, relativeStart, relativeEnd).build();
                    classification = classifier.classifyText(request);
                } finally {
                    // The session is destroyed even when classifyText throws, so it never outlives
                    // this call.
                    classifier.destroy();
                }
            }
        } catch (RuntimeException ignored) {
        }

        // Any RuntimeException leaves classification null, including one from subSequence when the
        // bounds fall outside the text; the result is still posted below.
        View view = this.view;
        SelectionController editor = this.editor;
        // Posting to the main looper makes ClassificationResultTask run on the main thread,
        // whatever thread executed run().
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ClassificationResultTask(editor, classification, view));
    }
}

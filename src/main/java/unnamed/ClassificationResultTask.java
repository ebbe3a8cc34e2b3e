package unnamed;

import android.view.View;
import android.view.textclassifier.TextClassification;

/**
 * Posted to the main looper by ClassifyTextTask: hands the classification of the selection (null
 * when there is none) to the selection controller, where the action mode callback reads it, and
 * refreshes the action mode shown on the view so its items follow the new result.
 */
public final class ClassificationResultTask implements Runnable {
    public final SelectionController editor;
    public final TextClassification classification;
    public final View view;

    public ClassificationResultTask(SelectionController editor, TextClassification classification, View view) {
        this.editor = editor;
        this.classification = classification;
        this.view = view;
    }

    @Override
    public final void run() {
        this.editor.contextObject = this.classification;
        this.editor.startActionMode(this.view);
    }
}

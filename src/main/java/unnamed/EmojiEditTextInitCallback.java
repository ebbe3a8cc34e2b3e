/*
 * Re-runs EmojiCompat processing on an edit text once the library has loaded. The selection is
 * read before processing and put back afterwards. A view that has been collected or detached is
 * left alone.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Init callback registered by {@link EmojiTextWatcher} while EmojiCompat is still loading: once
 * loading succeeds, the watched edit text's content is processed, keeping its selection.
 */
public final class EmojiEditTextInitCallback extends EmojiCompat.InitCallback {
    /**
     * The reference is weak, so a callback that is still pending does not keep a discarded edit
     * text alive.
     */
    private final WeakReference<EditText> editTextRef;

    public EmojiEditTextInitCallback(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        EditText editText = this.editTextRef.get();
        if (editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getEditableText();
        // These offsets are -1 when there is no selection, so each bound is restored only when it
        // is zero or more; for example, start 3 with end -1 puts the cursor at 3.
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        EmojiCompat.get().process(text);
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(text, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(text, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(text, selectionEnd);
        }
    }
}

/*
 * Watches an EditText and, after an edit that inserts text, asks EmojiCompat to process only the
 * inserted range. onTextChanged records where the edit starts and how much text it inserted.
 * afterTextChanged reads those values and skips edit-mode previews and edits that inserted
 * nothing. It then processes the range at once in load state 1, or registers a callback in states
 * 0 and 3.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * Passed to EmojiCompat.process, so by default there is no cap on how many emoji are replaced.
     */
    public int maxEmojiCount = Integer.MAX_VALUE;
    private int cursorStart = 0;
    private int lengthChange = 0;
    private EmojiCompat.InitCallback processingCallback;

    public EmojiTextWatcher(final EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int
            count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before,
                              final int count) {
        cursorStart = start;
        // Only growth counts. Replacing 2 characters with 5 gives 5, but replacing 5 with 2 gives
        // 0, so no processing follows.
        lengthChange = (before > count ? 0 : count);
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        final EditText editText = this.editText;

        if (editText.isInEditMode()) {
            return;
        }

        final int start = this.cursorStart;
        final int lengthChange = this.lengthChange;
        if (lengthChange <= 0) {
            return;
        }

        EmojiCompat emojiCompat;
        // Throws unless EmojiCompat.init() has already been called.
        emojiCompat = EmojiCompat.get();
        switch (emojiCompat.getLoadState()) {
            // states 0 and 3: register a callback on the edit text
            case 0:
            case 3: {
                emojiCompat = EmojiCompat.get();
                // The callback is created once and reused, so edits made while loading keep
                // registering the same object.
                if (processingCallback == null) {
                    processingCallback = new EmojiEditTextInitCallback(editText);
                }
                emojiCompat.registerInitCallback(processingCallback);
                return;
            }
            // state 1: process the changed range right away
            case 1: {
                emojiCompat = EmojiCompat.get();
                // The end is exclusive: start 4 with 2 inserted characters processes 4 to 6.
                emojiCompat.process(editable, start, lengthChange + start, maxEmojiCount);
                return;
            }
        }
    }
}

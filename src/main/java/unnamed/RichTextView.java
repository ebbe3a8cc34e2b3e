package unnamed;

import android.content.Context;

import android.support.v7.widget.AppCompatTextView;

/**
 * The text view that TextViewComponent creates and RichTextUtils binds rich text into (an
 * AppCompatTextView, as RichTextUtils uses it). Only what the compiling callers need is declared.
 */
public class RichTextView extends AppCompatTextView {
    public RichTextView(Context context) {
        super(context);
    }
}

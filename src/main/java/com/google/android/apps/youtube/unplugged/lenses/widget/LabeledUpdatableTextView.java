/*
 * Text view that prefixes its accessibility description with a label, producing "label, text".
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FormattedStringUtils;
import unnamed.MediaInfo2;
import unnamed.TextContent;
import unnamed.TextContentInfo;

public class LabeledUpdatableTextView extends UpdatableTextView {
    private CharSequence label;

    public LabeledUpdatableTextView(Context context) {
        super(context);
    }

    public LabeledUpdatableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabeledUpdatableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void onTextChanged(TextContent text) {
        // The visible text is always set; the content description changes only when both the label
        // and the text are non-null.
        setFormattedText(text);
        if (this.label != null && text != null) {
            TextContentInfo info = text.accessibility;
            int hasAccessibility = (info == null ? TextContentInfo.DEFAULT_INSTANCE : info).bitField0_ & 1;
            String text2 = null;
            // When the text carries accessibility data (bit 0 of its info set), that data's label
            // is spoken; otherwise the text is formatted into a plain string. A null info falls
            // back to TextContentInfo.DEFAULT_INSTANCE before the bit test.
            if (hasAccessibility != 0) {
                CharSequence defaultText = FormattedStringUtils.DEFAULT_TEXT;
                TextContentInfo textContentInfo = text.accessibility;
                if (((textContentInfo == null ? TextContentInfo.DEFAULT_INSTANCE : textContentInfo).bitField0_ & 1) != 0) {
                    MediaInfo2 data = (textContentInfo == null ? TextContentInfo.DEFAULT_INSTANCE : textContentInfo).accessibilityData;
                    text2 = (data == null ? MediaInfo2.DEFAULT_INSTANCE : data).label;
                }
            } else {
                text2 = FormattedStringUtils.format(text, null, null, null).toString();
            }
            setContentDescription(this.label + ", " + text2);
        }
    }

    /**
     * The description is updated at once from the current text, so the label can be set before or
     * after the text.
     */
    public final void setLabel(CharSequence label) {
        this.label = label;
        if (getText() != null) {
            setContentDescription(label + ", " + getText());
        }
    }
}

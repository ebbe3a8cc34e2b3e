/*
 * Fills the UpdatableTextView children of a group, in child order, from a LabelData. Each slot
 * gets its score entry's key as the text key and, for labeled views, the matching label text.
 * Every slot is first reset to hidden empty text, and only slots with a non-null entry are shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.lenses.widget.LabeledUpdatableTextView;
import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;
import com.google.protobuf.GeneratedMessageLite;

public final class UpdatableTextBinder2 extends ViewBinder {
    public UpdatableTextBinder2(LabelData label_data) {
        super(2131429843, label_data, false);
    }

    @Override
    protected final void onBind(View view, Object data) {
        ViewGroup viewGroup = (ViewGroup) view;
        LabelData labelData = (LabelData) data;
        int childCount = viewGroup.getChildCount();
        int partIndex = 0;
        int childIndex;
        for(childIndex = 0; childIndex < childCount; ++childIndex) {
            View child = viewGroup.getChildAt(childIndex);
            if(child instanceof UpdatableTextView) {
                UpdatableTextView updatableTextView = (UpdatableTextView) child;
                // This reset runs before each slot is filled: the text key is cleared and the text
                // is replaced by a TextContent with empty text and the lowest flag bit set, so
                // nothing from an earlier bind remains.
                updatableTextView.textKey = null;
                CharSequence separator = FormattedStringUtils.separator;
                GeneratedMessageLite defaultText = TextContent.DEFAULT_INSTANCE;
                TextContentBuilder builder = (TextContentBuilder) defaultText.createBuilder();
                // copyOnWrite makes the builder's instance a private copy before its fields are
                // set directly, leaving DEFAULT_INSTANCE unchanged.
                builder.copyOnWrite();
                TextContent message = (TextContent) builder.instance;
                message.flags |= 1;
                message.text = "";

                updatableTextView.setText2((TextContent) builder.build());
                updatableTextView.setVisibility(8);
                ScoreEntry part = null;
                ScoreEntry[] parts = labelData.parts;
                // A slot beyond the parts array, or with a null part, stays hidden with empty
                // text. For example, four text views and two parts leave the last two hidden.
                if(partIndex < parts.length) {
                    part = parts[partIndex];
                }

                if(part != null) {
                    updatableTextView.setVisibility(0);
                    // An empty key leaves the slot visible but with no text key and empty text,
                    // the same state as the reset apart from visibility.
                    if(part.key.isEmpty()) {
                        updatableTextView.textKey = null;
                        TextContentBuilder emptyBuilder = (TextContentBuilder) defaultText.createBuilder();
                        emptyBuilder.copyOnWrite();
                        message = (TextContent) emptyBuilder.instance;
                        message.flags |= 1;
                        message.text = "";

                        updatableTextView.setText2((TextContent) emptyBuilder.build());
                    }
                    else {
                        updatableTextView.textKey = part.key;
                    }

                    if((child instanceof LabeledUpdatableTextView)) {
                        CharSequence[] texts = labelData.texts;
                        // A label is set only when one is present and non-null; otherwise the view
                        // keeps whatever label it already had.
                        if(partIndex < texts.length) {
                            CharSequence charS = texts[partIndex];
                            if(charS != null) {
                                ((LabeledUpdatableTextView)child).setLabel(charS);
                            }
                        }
                    }
                }

                // The part index advances only for UpdatableTextView children, so part i pairs
                // with the i-th such child.
                ++partIndex;
            }
        }
    }
}

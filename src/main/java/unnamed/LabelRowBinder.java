/*
 * Fills the TextView children of a row, in child order, with the labels and content descriptions
 * of a LabelSet. Only labels whose formatted text is non-empty are shown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

public final class LabelRowBinder extends ViewBinder {
    public LabelRowBinder(LabelSet labelSet) {
        super(2131429843, labelSet, false);
    }

    @Override
    protected final void onBind(View view, Object data) {
        ViewGroup viewGroup = (ViewGroup) view;
        LabelSet labelSet = (LabelSet) data;
        int childCount = viewGroup.getChildCount();
        int labelIndex = 0;
        int childIndex;
        for(childIndex = 0; childIndex < childCount; ++childIndex) {
            View child = childIndex < childCount ? viewGroup.getChildAt(childIndex) : null;
            if((child instanceof TextView)) {
                // Every TextView child is cast to UnpluggedTextView, so any other TextView
                // subclass here would throw a ClassCastException.
                UnpluggedTextView textView = (UnpluggedTextView) child;
                // Each text view starts hidden, so a slot with no label, or with one that formats
                // to empty text, stays GONE after a rebind.
                textView.setVisibility(8);
                TextContent label = TextContent.DEFAULT_INSTANCE;
                TextContent[] labels = labelSet.labels;
                // Past the end of labels, the default text content is used. For example, three
                // text views and two labels leave the third with the default, shown only if it
                // formats to non-empty text.
                if(labelIndex < labels.length) {
                    label = labels[labelIndex];
                }

                if(!TextUtils.isEmpty(FormattedStringUtils.buildSpanned(label, null, null, null))) {
                    textView.setVisibility(0);
                    textView.setTextContent(label);
                    CharSequence[] labelDescriptions = labelSet.descriptions;
                    if(labelIndex < labelDescriptions.length) {
                        textView.setContentDescription(labelDescriptions[labelIndex]);
                    }
                }

                // The label index advances for every TextView, shown or not, so label i always
                // pairs with the i-th TextView child; other children are skipped.
                ++labelIndex;
            }
        }
    }
}

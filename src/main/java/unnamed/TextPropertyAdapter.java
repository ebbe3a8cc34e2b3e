/*
 * Exposes a view's text as a tagged property. Reads and writes go through ViewTextCompat, and an
 * update is needed only when the text content differs.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextPropertyAdapter extends TypedTag {
    public TextPropertyAdapter(Class declaredType) {
        super(
                2131429806,  // R.id.clams_load_target_tag_for_text_property
                declaredType,
                8,
                28);
    }

    @Override
    public final Object getValue(View target) {
        return ViewTextCompat.getText(target);
    }

    @Override
    public final void setValue(View target, Object newValue) {
        CharSequence value = (CharSequence) newValue;
        ViewTextCompat.setText(target, value);
    }

    @Override
    public final boolean shouldUpdate(Object oldValue, Object newValue) {
        // TextUtils.equals compares content and treats two nulls as equal, so null to null causes
        // no update.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}

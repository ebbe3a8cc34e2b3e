/*
 * A TypedTag that reads and writes a view's text through ViewTextAccessor; shouldUpdate reports a
 * change only when TextUtils.equals finds the values different, so equal text or two nulls cause
 * no write.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewTextTag extends TypedTag {
    public ViewTextTag(Class cls) {
        super(2131429826, cls, 64, 30);
    }

    @Override
    public final Object getValue(View view) {
        return ViewTextAccessor.getText(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewTextAccessor.setText(view, (CharSequence) obj);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}

package unnamed;

import android.database.Cursor;

/**
 * True when the cursor has at least one row; getCount does not depend on the cursor position.
 */
public final class CursorNonEmptyFunction implements CursorFunction {
    @Override
    public final Object apply(CursorContext cursorContext, Object obj) {
        SharedState asyncUtils = AsyncUtils.asyncUtils;
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }
}

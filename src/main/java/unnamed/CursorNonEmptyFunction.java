/*
 * Maps a cursor in a closing-future chain to Boolean true when it has at least one row, and to
 * false when its count is zero.
 */
package unnamed;

import android.database.Cursor;

import com.google.common.util.concurrent.ClosingFuture;

public final class CursorNonEmptyFunction implements ClosingFuture.ClosingFunction {
    @Override
    public final Object apply(ClosingFuture.DeferredCloser cursorContext, Object obj) {
        Object asyncUtils = StartupConstants.VALUE;
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }
}

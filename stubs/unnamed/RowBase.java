// Stand-in for Play services' DataBufferRef: a reference to one row of a DataHolder, with the index
// of the cursor window that holds that row.
package unnamed;

import android.database.CursorWindow;

import com.google.android.gms.common.data.DataHolder;

public abstract class RowBase {
    public final DataHolder dataHolder;
    public int row;
    public int windowIndex;

    public RowBase(DataHolder dataHolder, int row) {
        dataHolder.getClass();
        this.dataHolder = dataHolder;
        this.row = row;
        this.windowIndex = windowOf(dataHolder, row);
    }

    /** The window whose rows (from its start position on) include row; the last one otherwise. */
    private static int windowOf(DataHolder dataHolder, int row) {
        CursorWindow[] windows = dataHolder.d;
        int last = windows.length - 1;
        for (int i = 0; i < last; i++) {
            CursorWindow window = windows[i];
            if (row < window.getStartPosition() + window.getNumRows()) {
                return i;
            }
        }
        return last;
    }
}

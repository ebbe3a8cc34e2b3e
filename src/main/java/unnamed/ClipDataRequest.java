/*
 * Holds a ClipData and flags fixed at construction, plus a mode, a saved Bundle and a Uri set
 * through the PlayerController4 methods. getSession builds a new ClipDataSession around this
 * object on each call, passing the object itself rather than copies of its fields.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ClipDataRequest implements PlayerController4 {
    int mode;
    Bundle savedState;
    final ClipData clipData;
    final int flags;
    Uri uri;

    public ClipDataRequest(ClipData clipData, int flags) {
        this.clipData = clipData;
        this.flags = flags;
    }

    @Override
    public final ClientStateHolder getSession() {
        return new ClientStateHolder(new ClipDataSession(this));
    }

    @Override
    public final void restoreState(Bundle savedState) {
        this.savedState = savedState;
    }

    @Override
    public final void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public final void loadUri(Uri uri) {
        this.uri = uri;
    }
}

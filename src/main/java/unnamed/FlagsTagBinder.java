/*
 * Binds a Flags value to a view by putting its payload under the base_value_tag view tag. On
 * unbind it clears that tag from the view, if the view is still reachable.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class FlagsTagBinder extends ViewBinder {
    public FlagsTagBinder(Flags flags) {
        super(0, flags, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object flags) {
        Object obj = null;
        Flags flags2 = (Flags) flags;
        if (flags2 != null) {
            // Kind 66439850 yields a MenuRenderer payload and kind 2403 a SecondaryRenderer. Any
            // other kind, or a null Flags, stores null, which clears an older tag.
            int i = flags2.kind;
            if (i == 66439850) {
                obj = (MenuRenderer) flags2.payload;
            } else if (i == 2403) {
                obj = (SecondaryRenderer) flags2.payload;
            }
        }
        view.setTag(com.google.android.apps.youtube.unplugged.R.id.base_value_tag, obj);
    }

    @Override // unnamed.ViewBinder
    public final void onUnbind() {
        // The bound view is held weakly. If it was never bound or has already been collected,
        // there is no view to clear.
        WeakReference weakReference = this.boundView;
        View view = weakReference != null ? (View) weakReference.get() : null;
        if (view != null) {
            view.setTag(com.google.android.apps.youtube.unplugged.R.id.base_value_tag, null);
        }
    }

    @Override // unnamed.ViewBinder
    public final boolean canRecycle() {
        return true;
    }
}

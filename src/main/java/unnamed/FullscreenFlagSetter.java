/*
 * Sets or clears bit 128 of the activity's window flags from a Boolean: true sets the bit and
 * false clears it.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import j$.util.Optional;

import java.util.function.Consumer;

public final class FullscreenFlagSetter implements Consumer {

    public final Activity activity;

    public FullscreenFlagSetter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        int flags = ((Boolean) o).booleanValue() ? 128 : 0;
        Optional optional = Optional.ofNullable(activity);
        if (optional.isPresent()) {
            optional = Optional.ofNullable(((Activity) optional.get()).getWindow());
        }
        KeepScreenOnConsumer keepScreenOn = new KeepScreenOnConsumer(flags);
        // Mask 128 limits setFlags to that one bit. A null activity or window leaves the Optional
        // empty, so nothing changes.
        if (optional.isPresent()) {
            ((Window) optional.get()).setFlags(keepScreenOn.flags, 128);
        }
    }
}

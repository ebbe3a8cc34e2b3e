/*
 * Window consumer that sets or clears only the keep-screen-on bit, using the flags value stored at
 * construction.
 */
package unnamed;

import android.view.Window;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class KeepScreenOnConsumer implements Consumer {
    public final int flags;

    public KeepScreenOnConsumer(int flags) {
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        Window window = (Window) obj;
        int flags = this.flags;
        // 128 is the FLAG_KEEP_SCREEN_ON mask.
        window.setFlags(flags, 128);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

/*
 * Sets each non-null view it receives to GONE, like GoneViewConsumer, and ignores null. andThen
 * chains a follow-up consumer through the desugared default.
 */
package unnamed;

import android.view.View;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class VisibilityGoneConsumer implements Consumer {
    @Override
    public final void accept(Object view) {
        int i = UnpluggedPlayerControlsOverlayImpl.ZERO;
        if (view != null) {
            ((View) view).setVisibility(8);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

/*
 * Consumer that PipParamsController.setAutoEnter applies to each tracked WatchFragmentRef. When
 * visible is true it makes that fragment's player visible; when false it does nothing and never
 * hides a player.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PipVisibilityConsumer implements Consumer {
    public final boolean visible;

    public PipVisibilityConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(Object obj) {
        WatchFragment watchFragment = ((WatchFragmentRef) obj).watchFragment;
        if (this.visible) {
            watchFragment.player.setVisible(true);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

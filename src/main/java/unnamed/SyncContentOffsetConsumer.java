/*
 * Applies a CommandList's peek fraction to a ScrollOffsetController. The fraction is read only
 * when bit 1048576 is set, otherwise it is 0. The offset is set to minus the fraction times the
 * view height, and the layout listener is re-registered through setFraction.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SyncContentOffsetConsumer implements Consumer {
    public final CommandList syncContent;

    public SyncContentOffsetConsumer(CommandList commandList) {
        this.syncContent = commandList;
    }

    @Override
    public final void accept(Object obj) {
        ScrollOffsetController scrollOffsetController = (ScrollOffsetController) obj;
        float f = 0.0f;
        if ((this.syncContent.bitField0 & 1048576) != 0) {
            f = this.syncContent.peekFraction;
        }
        scrollOffsetController.offset = (int) (scrollOffsetController.recyclerView.getHeight() * (f * (-1.0f)));
        scrollOffsetController.setFraction(f);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

/*
 * Sets a RecyclerView's bottom padding to the captured value while keeping its other three sides.
 * It turns off clip-to-padding, then zeroes all padding of the controller's sticky header
 * container, which StickyHeaderPaddingRunnable can set back to the bottom value.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.rendering.ui.stickyheaders.StickyHeaderContainer;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RecyclerPaddingConsumer implements Consumer {
    public final int bottomPadding;
    public final PanelController controller;

    public RecyclerPaddingConsumer(PanelController panelController, int i) {
        this.controller = panelController;
        this.bottomPadding = i;
    }

    @Override
    public final void accept(Object obj) {
        PanelController panelController = this.controller;
        int i = this.bottomPadding;
        RecyclerView recyclerView = (RecyclerView) obj;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), i);
        // With clipping off, items draw into the padded area, so content stays visible behind the
        // bottom padding while the last item can still scroll clear of it.
        recyclerView.setClipToPadding(false);
        StickyHeaderContainer stickyHeaderContainer = panelController.stickyHeaderContainer;
        // When no sticky header container exists, only the RecyclerView is padded.
        if (stickyHeaderContainer != null) {
            stickyHeaderContainer.setPadding(0, 0, 0, 0);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

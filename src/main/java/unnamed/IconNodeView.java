/*
 * An image node view that records the last bound player state and holds the subscriptions made for
 * it, clearing them when it detaches.
 */
package unnamed;

import android.widget.ImageView;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class IconNodeView extends BaseNodeView {
    public final DisposableBag disposables = new DisposableBag(0);
    /**
     * The last state passed to bindIcon; the click handler checks it for 7.
     */
    public int iconState;
    public final ImageView iconView;

    public IconNodeView(NodeTreeProcessor nodeTreeProcessor, ImageView imageView) {
        super(nodeTreeProcessor, imageView);
        this.iconView = imageView;
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.disposables.clear();
    }
}

/*
 * Global layout listener that, on every layout change, sets the owner's offset to minus
 * heightFraction times the RecyclerView height. For example, 0.25 of 800 pixels gives -200; the
 * int cast truncates toward zero.
 */
package unnamed;

final class OffsetLayoutListener extends NamedGlobalLayoutListener {
    final float heightFraction;
    final ScrollOffsetController owner;

    public OffsetLayoutListener(ScrollOffsetController scrollOffsetController, String str, float f) {
        super(str);
        this.heightFraction = f;
        this.owner = scrollOffsetController;
    }

    @Override // unnamed.NamedGlobalLayoutListener
    protected final void onGlobalLayoutChanged() {
        ScrollOffsetController scrollOffsetController = this.owner;
        scrollOffsetController.offset = (int) (scrollOffsetController.recyclerView.getHeight() * (this.heightFraction * (-1.0f)));
    }
}

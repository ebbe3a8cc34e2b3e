/*
 * Holds one LithoRecyclerBinder, fixed at construction, under the field name controller.
 */
package unnamed;

public final class RecyclerBinderHolder {
    public final LithoRecyclerBinder controller;

    public RecyclerBinderHolder(LithoRecyclerBinder controller) {
        this.controller = controller;
    }
}

/*
 * Holder around a view inflated elsewhere: it returns that view unchanged, binds and unbinds
 * nothing, and serializes every model as an empty array.
 */
package unnamed;

import android.view.View;

final class ViewItem extends ProtoItemHolder {
    public final View view;

    public ViewItem(View view) {
        this.view = view;
    }

    @Override
    public final View getItemView() {
        return this.view;
    }

    @Override
    protected final void onBind(ItemState2 options, Object model) {}

    @Override
    public final void unbind(HolderRegistry registry) {}

    @Override
    protected final byte[] toBytes(Object model) {
        return new byte[0];
    }
}

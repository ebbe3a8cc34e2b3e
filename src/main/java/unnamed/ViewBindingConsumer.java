/*
 * Value consumer that forwards each emitted value, with the stored view and data, to bindView on
 * the binder held by its ViewAttachListener2.
 */
package unnamed;

import android.view.View;

public final class ViewBindingConsumer implements ValueConsumer
{
    public final ViewAttachListener2 owner;
    public final View view;
    public final Object data;

    public ViewBindingConsumer(ViewAttachListener2 owner, View view, Object data) {
        this.owner = owner;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void accept(Object given0) {
        this.owner.owner.bindView(this.view, this.data, given0);
    }
}

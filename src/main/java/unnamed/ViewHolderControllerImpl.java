/*
 * A DisplayItemViewHolder that adds nothing, handing its view, args and dependencies to the
 * superclass.
 */
package unnamed;

import android.view.View;

public final class ViewHolderControllerImpl extends DisplayItemViewHolder {
    public ViewHolderControllerImpl(View view2, ViewHolderFactoryArgs arg,
                                    CompoundItemDependencies dependencies) {
        super(view2, arg, dependencies);
    }
}

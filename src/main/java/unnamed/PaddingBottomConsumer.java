/*
 * Sets the bottom padding of one view in the fragment's layout to the received Integer and zeroes
 * the other sides; the fragment's view must already exist.
 */
package unnamed;

import android.view.View;

public final class PaddingBottomConsumer implements ValueConsumer {
    public final UnpluggedBottomSheet fragment;

    public PaddingBottomConsumer(UnpluggedBottomSheet UnpluggedBottomSheet) {
        this.fragment = UnpluggedBottomSheet;
    }

    @Override
    public final void accept(Object obj) {
        View view = this.fragment.getView();
        view.findViewById(2131427693).setPadding(0, 0, 0, ((Integer) obj).intValue());
    }
}

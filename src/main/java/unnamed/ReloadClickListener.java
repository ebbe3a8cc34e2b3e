/*
 * Dismisses the owner's own owner when the attached view is clicked; the ReloadHolder is fixed at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final ReloadHolder owner;

    public ReloadClickListener(ReloadHolder reloadHolder) {
        this.owner = reloadHolder;
    }

    @Override
    public final void onClick(View view) {
        this.owner.owner.dismiss();
    }
}

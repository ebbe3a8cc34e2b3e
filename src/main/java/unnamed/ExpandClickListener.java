/*
 * Toggles the content view between expanded and collapsed on click. Before toggling, it logs the
 * click and then an event: 44 when collapsed, 45 when expanded.
 */
package unnamed;

import android.view.View;

public final class ExpandClickListener
        implements android.view.View.OnClickListener
{
    public final ExpressSignInContentView container;

    @Override
    public final void onClick(View view)
    {
        ExpressSignInContentView expresssignincontentview = container;
        expresssignincontentview.callbacks.getVisualElements().log(new ClickTracker2(), view);
        expresssignincontentview.logEvent(!expresssignincontentview.isExpanded ? 44 : 45);
        boolean flag = expresssignincontentview.isExpanded;
        boolean flag1 = !flag;
        // A flag and its negation always differ, so every click flips the state.
        if (flag != flag1)
        {
            expresssignincontentview.setExpanded(flag1);
        }
    }

    public ExpandClickListener(ExpressSignInContentView expresssignincontentview)
    {
        super();
        container = expresssignincontentview;
    }
}

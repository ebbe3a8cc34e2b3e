/*
 * Handles a click on the account menu button. It logs the click through the visual elements,
 * points the shared selection model at this listener's callback, and then asks the content view to
 * open the account menu for the clicked view.
 */
package unnamed;

import android.view.View;

public final class AccountMenuClickListener
        implements android.view.View.OnClickListener
{

    public final ExpressSignInContentView container;
    public final ExpressSignInCallbacks config;
    public final SelectionCallback callback;
    public final VisualElements logger;

    @Override
    public final void onClick(View view)
    {
        ClickTracker2 clicktracker2 = new ClickTracker2();
        logger.log(clicktracker2, view);
        AccountSelectionModel accountselectionmodel = config.getSelectionModel();
        // Set before the menu opens, replacing whatever callback the model held.
        accountselectionmodel.selectionCallback = callback;
        container.openAccountMenu(view);
    }

    public AccountMenuClickListener(ExpressSignInContentView expresssignincontentview, VisualElements visualelements, ExpressSignInCallbacks expresssignincallbacks, SelectionCallback selectioncallback)
    {
        super();
        container = expresssignincontentview;
        logger = visualelements;
        config = expresssignincallbacks;
        callback = selectioncallback;
    }
}

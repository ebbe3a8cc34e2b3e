/*
 * When clicked, compares the presenter's panel id with the header of the entry on top of the
 * host's back stack. If they match, the host pops through popMatching. A null model or an empty
 * stack does nothing.
 */
package unnamed;

import android.view.View;

import j$.util.Objects;

public final class ActionBarPanelClickListener implements View.OnClickListener {

    public final ActionBarPresenter presenter;

    public ActionBarPanelClickListener(ActionBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        PanelKeyHolder keyHolder = this.presenter.model;
        if (keyHolder != null) {
            PanelHost host = keyHolder.host;
            PanelStackManager queenBackStackManager = host.stacks;
            // only when the back stack has entries
            boolean bl = queenBackStackManager.countEntries() != 0;
            if (bl) {
                BackStack backStack = (BackStack) queenBackStackManager.stacks.peek();
                Maybe queenBackStack2 = backStack == null ? Maybes.absent() : new SomeValue(backStack);
                // Maps the top back stack to its entry and then to that entry's header string,
                // which is compared with the panel id.
                EntryMapper entryMapper = new EntryMapper();
                Maybe entryPredicate = queenBackStack2.map(entryMapper);
                EntryHeaderGetter stringFunction = new EntryHeaderGetter();
                Maybe stringPredicate = entryPredicate.map(stringFunction);
                String instance = (String) stringPredicate.get();
                // pop only when this panel is the one on top of the back stack
                boolean outcome = !Objects.equals(keyHolder.panelId, instance);
                if (!outcome) {
                    AlwaysTrueStringPredicate truePredicate = new AlwaysTrueStringPredicate();
                    // Pops through the host using an AlwaysTrueStringPredicate.
                    host.popMatching(truePredicate, true);
                }
            }
        }
    }
}

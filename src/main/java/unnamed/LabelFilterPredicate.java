/*
 * Reports whether an item's label is already among the presenter's seenItems.
 */
package unnamed;

public final class LabelFilterPredicate implements ItemFilter {
    public final ContinuationPresenter presenter;

    public LabelFilterPredicate(final ContinuationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean apply(final Object o) {
        // The cast comes before the instanceof check, so a non-LabelItem argument throws
        // ClassCastException. A null argument gets through the cast and looks up null.
        final LabelItem obj = (LabelItem) o;
        String s = null;
        String label;
        if (o instanceof LabelItem) {
            label = obj.label;
            s = label;
        }
        return this.presenter.seenItems.contains(s);
    }
}

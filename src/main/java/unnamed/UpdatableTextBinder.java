/*
 * Binds the stored score entry, paired with the first entry of each incoming list, to the view;
 * the list must be non-empty, and entries past index 0 are ignored.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;

public final class UpdatableTextBinder implements ValueConsumer {
    public final UpdatableTextView view;
    public final ScoreEntry value;

    public UpdatableTextBinder(UpdatableTextView view, ScoreEntry value) {
        this.view = view;
        this.value = value;
    }

    @Override
    public final void accept(Object statEntries) {
        ScoreEntry en = (ScoreEntry) ((ImmutableList) statEntries).get(0);
        this.view.bindTo(this.value, en);
    }
}

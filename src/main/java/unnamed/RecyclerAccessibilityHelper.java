/*
 * Recycler view accessibility delegate whose item delegate is one AccessibilityDelegate built in
 * the constructor, so every item node gets its labeled click action from the same string resolver.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class RecyclerAccessibilityHelper extends RecyclerAccessibilityDelegate {
    final StringResolver stringResolver;
    private final ItemAccessibilityDelegate delegate3;

    public RecyclerAccessibilityHelper(RecyclerView recyclerView, StringResolver stringResolver) {
        super(recyclerView);
        this.stringResolver = stringResolver;
        this.delegate3 = new AccessibilityDelegate(this, stringResolver);
    }

    @Override
    public final ave getItemDelegate() {
        return this.delegate3;
    }
}

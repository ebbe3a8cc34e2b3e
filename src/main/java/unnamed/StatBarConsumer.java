/*
 * Passes a list of stat entries to the view's bindStats, which reads the first two entries as home
 * and away values, so shorter lists fail there.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class StatBarConsumer implements ValueConsumer {
    public final TeamsStatBarView statBarConsumerView;

    public StatBarConsumer(TeamsStatBarView statBarConsumerView) {
        this.statBarConsumerView = statBarConsumerView;
    }

    @Override
    public final void accept(Object statEntries) {
        ImmutableList statEntries2 = (ImmutableList) statEntries;
        this.statBarConsumerView.bindStats(statEntries2);
    }
}

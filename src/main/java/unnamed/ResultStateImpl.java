package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The resolution-options state built by ResolutionOptionsFetcher from a log sampler's decision:
 * whether the scenario is sampled, the decision's count and the decision's numbers.
 */
public final class ResultStateImpl extends ResultState {
    public final boolean ready;
    public final int count;
    public final ImmutableList spans;

    public ResultStateImpl(boolean ready, int count, ImmutableList spans) {
        this.ready = ready;
        this.count = count;
        this.spans = spans;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final ImmutableList getSpans() {
        return this.spans;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }
}

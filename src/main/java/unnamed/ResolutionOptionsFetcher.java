/*
 * Reads the sampling decision for scenario 3 from a LogSampler and repackages it as a
 * ResultStateImpl. The result holds the enabled flag, the count, and an immutable list of the enum
 * numbers in their original order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import dagger.Lazy;

public final class ResolutionOptionsFetcher {
    /**
     * A dagger Lazy, so the sampler is obtained at the first fetchOptions call rather than at
     * construction.
     */
    private final Lazy optionsProvider;

    public ResolutionOptionsFetcher(Lazy provider) {
        this.optionsProvider = provider;
    }

    public final ResultState fetchOptions() {
        SamplingFlags decisionForScenario = ((LogSampler) this.optionsProvider.get()).getDecisionForScenario(3);
        ArrayList arrayList = new ArrayList(decisionForScenario.numbers.size());
        for (int i = 0; i < decisionForScenario.numbers.size(); i++) {
            arrayList.add(Integer.valueOf(((NumberedEnum) decisionForScenario.numbers.get(i)).number));
        }
        boolean z = decisionForScenario.enabled;
        return new ResultStateImpl(z, decisionForScenario.count, ImmutableList.copyOf(arrayList));
    }
}

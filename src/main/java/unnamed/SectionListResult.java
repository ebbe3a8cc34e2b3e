/*
 * Result of one section-list build: the kept responses, their merged bundle, and a map from each
 * response label to the identity that fetched it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SectionListResult {
    public final List responses;
    public final ResponseBundle summary;
    public final Map accountsByName;

    public SectionListResult(List responses, ResponseBundle summary, Map accountsByName) {
        this.responses = responses;
        this.summary = summary;
        this.accountsByName = accountsByName;
    }
}

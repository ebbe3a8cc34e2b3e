/*
 * Wraps the result list handed to each Rule's collect call.
 */
package unnamed;

import java.util.List;

public final class RuleResults {
    public final List results;

    public RuleResults(List results) {
        this.results = results;
    }
}

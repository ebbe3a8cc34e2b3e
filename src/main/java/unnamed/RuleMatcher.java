/*
 * Maps an item to the first rule in the engine's list whose predicate accepts it, or to the
 * engine's default rule when none does.
 */
package unnamed;

import java.util.Iterator;

public final class RuleMatcher implements Scheduler3 {
    public final RuleEngine engine;

    public RuleMatcher(RuleEngine engine) {
        this.engine = engine;
    }

    @Override
    public final Object apply(Object item) {
        RuleEngine engine = this.engine;
        Iterator iterator = engine.rules.iterator();
        Rule rule;
        while (iterator.hasNext()) {
            rule = (Rule) iterator.next();
            rule.predicate();
            if (rule.predicate().apply(item)) {
                return rule;
            }
        }
        rule = engine.defaultRule;
        return rule;
    }
}

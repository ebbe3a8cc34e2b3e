package unnamed;

import com.google.common.base.Predicate;

/**
 * A rule is picked per item by its predicate. RuleEngine calls finish before collect.
 */
public interface Rule {
    Predicate predicate();

    void collect(Object obj, RuleResults results);

    void finish();
}

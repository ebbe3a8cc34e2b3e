package unnamed;

/**
 * A rule is picked per item by its predicate. RuleEngine calls finish before collect.
 */
public interface Rule {
    bacq predicate();

    void collect(Object obj, RuleResults results);

    void finish();
}

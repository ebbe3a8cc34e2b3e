package unnamed;

/**
 * Builder starting from CollectionRule.defaultInstance; CollectionRule's dynamicMethod returns one
 * for case 4.
 */
public final class CollectionRuleBuilder extends bdhk implements bdiw {
    public CollectionRuleBuilder() {
        super(CollectionRule.defaultInstance);
    }
}

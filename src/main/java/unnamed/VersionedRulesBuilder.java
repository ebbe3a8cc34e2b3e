package unnamed;

/**
 * Created by VersionedRules.dynamicMethod for ordinal 4; starts from its default instance.
 */
public final class VersionedRulesBuilder extends bdhk
        implements bdiw {
    public VersionedRulesBuilder() {
        super(VersionedRules.DEFAULT_INSTANCE);
    }
}

package unnamed;

/** Visibility criteria of a logged element together with the hash of those criteria. */
public final class VisibilityCriteriaConfig {
    /** Null when unset; readers fall back to {@link VisibilityCriteria#DEFAULT_INSTANCE}. */
    public VisibilityCriteria criteria;
    public int criteriaHash;
}

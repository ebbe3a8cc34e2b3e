package unnamed;

/**
 * Written from its callers: the common section-list config that RecyclerViewSectionListControllerConfig holds and
 * compares (equals/hashCode only). Nothing in a compiling file reads a member of it yet, so it has none (the type alone).
 */
public final class SectionListCommonConfig {
}

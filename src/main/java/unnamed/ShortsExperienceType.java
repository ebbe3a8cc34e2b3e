package unnamed;

/**
 * The shorts experience type a scroll logging session may carry. The callers in the tree only test
 * its presence; no member of it is read here.
 */
public final class ShortsExperienceType {
}

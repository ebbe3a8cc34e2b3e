package unnamed;

/**
 * Type of ComponentDeps.holder; no file reads or writes its members.
 */
public final class Holder {
}

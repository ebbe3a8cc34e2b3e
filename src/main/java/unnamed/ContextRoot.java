package unnamed;

/**
 * The object ConfigProvider5 hands out from its injected provider. No caller in the tree shows a
 * member of it, so only the type is here.
 */
public final class ContextRoot {
    private ContextRoot() {
    }
}

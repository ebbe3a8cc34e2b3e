package unnamed;

/**
 * Shared executor configuration handed to ExecutorSetupTask; instances are compared with equals.
 */
public final class SharedConfig {
}

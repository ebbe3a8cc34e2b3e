package unnamed;

/**
 * The dependency {@link ChimeJobExecutorFactory} resolves once per executor and hands to
 * {@link ChimeJobExecutor}. No caller shows a member of it.
 */
public interface Simulator {
}

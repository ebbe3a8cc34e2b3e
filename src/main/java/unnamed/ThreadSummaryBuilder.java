/*
 * Base for builders whose build yields a ThreadSummary; ThreadSummary.builder supplies a preset
 * one.
 */
package unnamed;

public abstract class ThreadSummaryBuilder {
    public abstract ThreadSummary build();
}

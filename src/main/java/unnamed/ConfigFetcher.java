/*
 * Contract for a fetcher that can be run and stopped.
 */
package unnamed;

public interface ConfigFetcher {
    void run();

    void stop();
}

/*
 * Accepts finished tickers for reporting. DefaultReporter is the implementation shown.
 */
package unnamed;

public interface Reporter {

    public abstract void send(TrackerResult ticker);

}

/*
 * Delivers one report map to a URL, throwing ReportException when delivery fails.
 */
package unnamed;

import java.util.Map;

public interface ReportSender {

    public abstract void send(String requestUrl, Map reportData) throws ReportException;

}

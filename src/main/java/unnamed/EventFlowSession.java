/*
 * Session contract: an Observable2 data source, session and video id strings, and release.
 */
package unnamed;

public interface EventFlowSession {
    Observable2 getDataSource();

    String getSessionId();

    String getVideoId();

    void release();
}

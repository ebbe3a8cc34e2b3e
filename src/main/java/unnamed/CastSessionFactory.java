/*
 * Creates a CastSession for one screen and application host, taking the caller's listener, session
 * category, sender application id, supported ids and sender name.
 */
package unnamed;

public interface CastSessionFactory {
    CastSession createSession(CastScreen screen, MdxApplicationHost mdxApplicationHost,
                              IntValueListener listener, SessionCategory listReasonCategory,
                              String senderApplicationId, int supportedIds,
                              String senderName);
}

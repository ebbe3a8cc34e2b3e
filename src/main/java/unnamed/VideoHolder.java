/*
 * Holds one player session in a single final field.
 */
package unnamed;

public final class VideoHolder {

    public final PlayerSession session;

    public VideoHolder(PlayerSession session) {
        this.session = session;
    }
}

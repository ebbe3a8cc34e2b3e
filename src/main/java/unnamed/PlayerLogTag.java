/*
 * Fixed set of player log tags; each constant holds its tag string.
 */
package unnamed;

public enum PlayerLogTag {
    MEDIASESSION("YTPL.mediasession"),
    AUDIOMANAGER("YTPL.audiomanager"),
    SSDAI("YTPL.dai"),
    NET("YTPL.net"),
    DIRECTOR("YTPL.director"),
    BACKGROUND("YTPL.background"),
    PLAYBACKSERVICE("YTPL.playbackservice");

    public final String tag;

    private PlayerLogTag(String str) {
        this.tag = str;
    }

    /**
     * Gives the tag, not the constant name; for example, SSDAI prints YTPL.dai.
     */
    @Override
    public final String toString() {
        return this.tag;
    }
}

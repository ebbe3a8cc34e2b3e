/*
 * A mutable holder whose params start with every default, from mask 31.
 */
package unnamed;

public final class UnpluggedPlaybackParamsHolder {
    public UnpluggedPlaybackParams params = new UnpluggedPlaybackParams(false, null, null, null, 31 /* 00011111 */);
}

/*
 * Formats each incoming Long as a marker in US locale and logs it under "upt" with the handle's
 * video id through the telemetry handle's player logger; nothing is logged while no handle is set.
 */
package unnamed;

import java.util.Locale;

public final class UploadTimeReporter
        implements ValueConsumer {
    public final EventRouter owner;

    public UploadTimeReporter(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        Long time = (Long) obj;
        // For example, 1234 gives luat.1234, and a null Long gives luat.null.
        String marker = String.format(Locale.US, "luat.%d", time);

        PlaybackHandle handle = owner.telemetry.handle;

        if (handle != null) {
            handle.player.logger.log("upt", marker, false, handle.videoId);
        }
    }
}

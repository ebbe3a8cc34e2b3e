/*
 * Runnable that sends the finder's shared search packet once on the given multicast socket.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;
import java.net.MulticastSocket;

public final class SearchSender implements Runnable {
    public final MulticastSocket socket;

    public SearchSender(MulticastSocket socket) {
        this.socket = socket;
    }

    @Override
    public final void run() {
        MulticastSocket multicastSocket = this.socket;
        int i = StartupConstants.VALUE;
        try {
            multicastSocket.send(DialDeviceFinder.searchPacket);
        } catch (IOException e) {
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.DialDeviceFinder"), "Error sending M-search:", "com/google/android/libraries/youtube/mdx/discovery/DialDeviceFinder", "startNewSearch", 'ώ', "DialDeviceFinder.java", e);
        }
    }
}

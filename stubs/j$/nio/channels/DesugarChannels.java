// Stand-in for j$.nio.channels.DesugarChannels of the desugared JDK runtime: on a JDK that has the whole
// FileChannel API, the channel is used as it is.
package j$.nio.channels;

import java.nio.channels.FileChannel;

public final class DesugarChannels {
    private DesugarChannels() {
    }

    public static FileChannel convertMaybeLegacyFileChannelFromLibrary(FileChannel channel) {
        return channel;
    }
}

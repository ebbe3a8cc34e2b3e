package unnamed;

import java.nio.channels.FileChannel;

/**
 * A stream that can hand out the file channel it reads from.
 */
public interface ChannelProvider {
    FileChannel openChannel();
}

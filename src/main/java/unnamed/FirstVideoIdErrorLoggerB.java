/*
 * Consumer that casts the received value to Throwable and passes it to the shared
 * PrimesLoggerHolder logger, tagged MdxWatchCommandResolver, with the message "Failed to get first
 * video id: ".
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class FirstVideoIdErrorLoggerB implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MdxWatchCommandResolver")).i((Throwable) obj)).j("com/google/android/libraries/youtube/mdx/handoff/MdxWatchCommandResolver", "resolve", 139, "MdxWatchCommandResolver.java")).q("Failed to get first video id: ");
    }
}

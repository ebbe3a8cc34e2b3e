/*
 * Runs over the receiver's active write sessions and flushes each one whose state is 2, passing
 * along the flushAfterWrite flag; sessions in any other state are skipped. An exception from one
 * session is logged as a fatal cache error tagged op.write. The loop then goes on to the next
 * session, so one failing session does not stop the others from flushing.
 */
package unnamed;

import java.util.Iterator;

public final class FlushWritesTask implements Runnable {

    public final CacheWriteMediaPushReceiver cache;
    public final boolean flushAfterWrite;


    public FlushWritesTask(CacheWriteMediaPushReceiver cWMPR, boolean flushAfterWrite) {
        this.cache = cWMPR;
        this.flushAfterWrite = flushAfterWrite;
    }

    @Override
    public final void run() {
        CacheWriteMediaPushReceiver receiver = this.cache;
        Iterator iterator = receiver.activeWrites.values().iterator();
        boolean flushAfterWrite = this.flushAfterWrite;
        while (iterator.hasNext()) {
            WriteSession session = (WriteSession) iterator.next();
            try {
                if (session.state == 2) {
                    session.flush(flushAfterWrite);
                }
            } catch (Exception e) {
                MediaLogger logger = receiver.logger;
                ErrorBuilder errorBuilder = new ErrorBuilder("cache.exception");
                errorBuilder.appendMessage("op.write");
                errorBuilder.fatal = true;
                errorBuilder.cause = e;
                logger.logError(errorBuilder.build());
            }
        }
    }
}

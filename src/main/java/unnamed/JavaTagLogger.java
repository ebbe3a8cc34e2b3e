/*
 * Logger for non-Dalvik VMs. debug sends each message at FINE level to a java.util.logging Logger
 * named by the tag, with fixed source class and method names.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JavaTagLogger extends BoxLogger {

    final Logger logger;

    public JavaTagLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    @Override
    public final void debug(String message) {
        Level level = Level.FINE;

        logger.logp(
                level, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", message);
    }
}

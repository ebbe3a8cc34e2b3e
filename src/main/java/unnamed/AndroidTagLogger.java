/*
 * Logger that BoxLogger.forClass returns on Dalvik. It stores the class tag, and String.valueOf
 * lets debug accept a null tag or message.
 */
package unnamed;

public final class AndroidTagLogger
        extends BoxLogger {

    final String tag;

    public AndroidTagLogger(String name) {
        this.tag = name;
    }

    @Override
    public final void debug(String message) {
        String.valueOf(tag).length();
        String.valueOf(message).length();
    }
}

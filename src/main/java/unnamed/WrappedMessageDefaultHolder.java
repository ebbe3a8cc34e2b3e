/*
 * The shared WrappedMessage2 that the extension factory returns for a null message.
 */
package unnamed;

public final class WrappedMessageDefaultHolder {
    public static final WrappedMessage2 defaultMessage = new WrappedMessage2();
}

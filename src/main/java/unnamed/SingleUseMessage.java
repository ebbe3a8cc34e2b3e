/*
 * BaseMessage3 whose release wraps its message as a BaseMessage3Submessage and tracks whether that
 * has happened before.
 */
package unnamed;

public final class SingleUseMessage extends BaseMessage3 implements ExtensionMessage7 {
    public boolean claimed = false;

    public final BaseMessage3Submessage release() {
        // claimed is never cleared here, so each release after the first runs copyMessage() before
        // wrapping message.
        if (claimed) {
            copyMessage();
        } else {
            claimed = true;
        }
        return new BaseMessage3Submessage(message);
    }
}

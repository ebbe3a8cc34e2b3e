/*
 * Hands out SubMessage2 views of its message. The first takeFresh wraps the message as it is, and
 * each later call runs copyMessage before wrapping.
 */
package unnamed;

public final class FreshListMessage extends SubBaseMessage implements ExtensionMessage7 {

    public final SubMessage2 takeFresh() {
        if (!used) {
            used = true;
        } else {
            copyMessage();
        }
        return new SubMessage2(message);
    }

    public FreshListMessage() {
    }

    public boolean used = false;
}

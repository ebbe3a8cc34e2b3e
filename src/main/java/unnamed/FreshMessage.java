package unnamed;

/**
 * Hands out MessageView2 views of its message. The first takeFresh wraps the message as it is, and
 * each later call runs copyMessage first.
 */
public final class FreshMessage extends BaseMessage5 implements ExtensionMessage7 {

    public FreshMessage() {
    }

    public final MessageView2 takeFresh() {
        if (!used) {
            used = true;
        } else {
            copyMessage();
        }
        return new MessageView2(message);
    }

    public boolean used = false;
}

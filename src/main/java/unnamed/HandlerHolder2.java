package unnamed;

/**
 * Holds the message pool whose handler gets the release message.
 */
public class HandlerHolder2 {
    public Object messagePool;
}

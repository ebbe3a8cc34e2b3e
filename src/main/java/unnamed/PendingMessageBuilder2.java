package unnamed;

public final class PendingMessageBuilder2 extends bdhk implements
        bdiw {
    public PendingMessageBuilder2() {
        super(PendingMessage2.defaultInstance);
    }
}

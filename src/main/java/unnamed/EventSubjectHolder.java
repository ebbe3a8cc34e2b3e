package unnamed;

/** Holds the event stream that a CommunityTabController may subscribe to. */
public final class EventSubjectHolder {
    public final bwkf subject;

    public EventSubjectHolder() {
        // Each holder wraps its own new store, so subjects are never shared.
        bwjx source = new bwjx();
        this.subject = new SerializedSubject(source);
    }
}

package unnamed;

/** Decides whether the push intent handler takes a push message. */
public interface PushMessageEligibility {
    boolean accepts(PushMessage message);
}

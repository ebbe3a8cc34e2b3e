package unnamed;

/**
 * Receives stored account messages one at a time (adapted to a Consumer by ProfileSinkConsumer).
 */
public interface ProfileSink {
    void onProfile(AccountProto profile);
}

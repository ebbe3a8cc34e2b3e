package unnamed;

public final class ProfileBuilder2 extends bdhk implements bdiw {
    public ProfileBuilder2() {
        // Builds ProfileEnvelope messages, starting from its shared default instance.
        super(ProfileEnvelope.DEFAULT_INSTANCE);
    }
}

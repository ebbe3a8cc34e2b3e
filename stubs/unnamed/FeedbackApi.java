// Stand-in for the Play services feedback API holder: the static client key that the feedback
// API pairs with its client. Its users here only read the key (which loads the holder), so the
// key is its only member.
package unnamed;

public final class FeedbackApi {
    public static final ClientKey CLIENT_KEY = new ClientKey();

    private FeedbackApi() {
    }
}

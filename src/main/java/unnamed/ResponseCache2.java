package unnamed;

/** The player response cache a playback requester is given. */
public class ResponseCache2 {
}

package unnamed;

/**
 * The component context a RenderInfo reports as its lifecycle (getLifecycle) and a RenderContext is
 * made with. Written as the type alone: its users built so far only name it; the one-argument
 * constructor and the session field that the elements views use are not written, since their types
 * disagree across the callers (a Glide handle, a session source, session data).
 */
public class SessionHolder7 {
}

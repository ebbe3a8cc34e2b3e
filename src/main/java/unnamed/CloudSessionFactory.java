/*
 * Creates a CloudSession for a cloud screen from the given holder, state listener and controls.
 */
package unnamed;

public interface CloudSessionFactory {
    CloudSession createSession(CloudScreenInfo screenInfo, SessionHolder sessionHolder, StateListener stateListener, CloudSessionControls sessionControl);
}

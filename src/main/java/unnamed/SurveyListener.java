/*
 * An empty marker interface with no members; SurveyListenerHolder keeps one instance of it.
 */
package unnamed;

public interface SurveyListener {
}

/*
 * Empty SurveyListener that SurveyActionTriggerAdapter places in the listener pair.
 */
package unnamed;

final class SurveySubmittedListener implements SurveyListener {
    public SurveySubmittedListener() {}
}

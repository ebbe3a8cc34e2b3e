package unnamed;

/**
 * Shared slot for the v2 survey-submitted listener: the first SurveyActionTriggerAdapter fills
 * second, later ones leave it as it is.
 */
public final class SurveyListenerPair {
  public SurveySubmittedListener second;

  public SurveyListenerPair() {
  }
}

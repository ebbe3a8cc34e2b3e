package unnamed;

/**
 * Holds the one survey listener; the first SurveyListenerTrigger sets it, later ones leave it.
 */
public final class SurveyListenerHolder {
  public SurveyListener listener;
}

package unnamed;

/**
 * An ad survey renderer, wrapped by AdSurveyRendererValue so it can be found in a ValueGetterMap.
 */
public class AdSurveyRenderer {
}

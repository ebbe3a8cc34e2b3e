package unnamed;

/**
 * Adds getSettings(), which returns the CueRangeRegistrar, to AppComponentsHolder.
 */
public interface ContextComponent extends AppComponentsHolder {
    CueRangeRegistrar getSettings();
}

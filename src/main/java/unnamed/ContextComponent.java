package unnamed;

/**
 * Adds getSettings(), which returns a CueRangeRegistry, to AppComponentsHolder.
 */
public interface ContextComponent extends AppComponentsHolder {
    CueRangeRegistry getSettings();
}

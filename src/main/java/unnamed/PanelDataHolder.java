package unnamed;

/**
 * Holds a panel's metadata together with its primary and secondary data.
 */
public abstract class PanelDataHolder {
    public abstract PanelMetadata getMetadata();

    public abstract bair getPrimaryData();

    public abstract bair getSecondaryData();
}

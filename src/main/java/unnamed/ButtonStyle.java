/*
 * Maps each button style to a style resource; DEFAULT and SETTINGS share one resource.
 */
package unnamed;

public enum ButtonStyle {
    DEFAULT(R.style.ClusterSettingsButton),
    WATCH_NEXT(R.style.WatchNextButton),
    SETTINGS(R.style.ClusterSettingsButton);

    public final int styleRes;

    ButtonStyle(int i) {
        this.styleRes = i;
    }
}

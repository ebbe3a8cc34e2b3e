/*
 * Groups four SettingControl values in one holder; each field is final and set once by the
 * constructor.
 */
package unnamed;

/**
 * Holds the four setting controls, in ControllerBundleProvider's argument order.
 */
public final class ControllerBundle {
    public final SettingControl cpu;
    public final SettingControl eng;
    public final SettingControl vg;
    public final SettingControl animation;

    /**
     * Stores each argument as given, without any null check.
     */
    public ControllerBundle(SettingControl cpu, SettingControl eng, SettingControl vg, SettingControl animation) {
        this.cpu = cpu;
        this.eng = eng;
        this.vg = vg;
        this.animation = animation;
    }
}

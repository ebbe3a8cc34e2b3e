/*
 * Value wrapper around one SettingModel, built by the resolvers and the default settings table.
 * Equality and hash come from the wrapped model alone, and a FixedSetting holding the same model
 * is never equal to it.
 */
package unnamed;

public final class DynamicSetting extends PlaybackSetting {
    private final SettingModel setting;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DynamicSetting) {
            DynamicSetting dynamicSetting = (DynamicSetting) object;
            if (setting.equals(dynamicSetting.setting)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return setting.hashCode();
    }

    @Override
    public final String toString() {
        return "Dynamic(setting=" + this.setting + ")";
    }

    public DynamicSetting(SettingModel settingModel) {
        super();
        // A null model throws NullPointerException here, so setting is never null afterwards.
        settingModel.getClass();
        this.setting = settingModel;
    }

    @Override
    public final SettingModel getSetting() {
        return this.setting;
    }
}

/*
 * Value wrapper around one SettingModel with the model exposed as a public field; equals needs a
 * FixedSetting with an equal model, and the hash is the model's hash.
 */
package unnamed;

public final class FixedSetting extends PlaybackSetting {
    public final SettingModel setting;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FixedSetting) {
            FixedSetting fixedSetting = (FixedSetting) object;
            if (setting.equals(fixedSetting.setting)) {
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
        return "Fixed(setting=" + this.setting + ")";
    }

    public FixedSetting(SettingModel settingModel) {
        // No null check is made here, so a null model only fails later in equals or hashCode.
        this.setting = settingModel;
    }

    @Override
    public final SettingModel getSetting() {
        return this.setting;
    }
}

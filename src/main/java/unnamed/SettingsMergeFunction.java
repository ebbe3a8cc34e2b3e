package unnamed;

import j$.util.Optional;

/**
 * Returns an updated copy of the stored message built via toBuilder, so the input message is left
 * as it was.
 */
public final class SettingsMergeFunction implements MappingFunction {
    public final Optional enabled;
    public final String label;

    @Override
    public final Object apply(Object o) {
        AccountSettingsMessage settings = (AccountSettingsMessage) o;
        Optional optional = enabled;
        String label = this.label;
        AccountSettingsBuilder builder = (AccountSettingsBuilder) settings.toBuilder();
        if (optional.isEmpty()) {
            builder.clearC();
        } else {
            boolean booleanValue = (Boolean) optional.get();
            builder.setC(booleanValue);
        }
        // A null label leaves the stored label untouched; an empty one clears it.
        if (label != null) {
            if (label.isEmpty()) {
                builder.clearD();
            } else {
                builder.setD(label);
            }
        }
        return (AccountSettingsMessage) builder.build();
    }

    public SettingsMergeFunction(Optional enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}

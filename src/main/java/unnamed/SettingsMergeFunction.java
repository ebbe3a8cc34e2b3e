/*
 * Produces a copy of an AccountSettingsMessage with the enabled value and label overwritten as
 * requested; changes go through toBuilder, so the input message is left untouched.
 */
package unnamed;

import j$.util.Optional;

public final class SettingsMergeFunction implements MappingFunction {
    public final Optional enabled;
    public final String label;

    @Override
    public final Object apply(Object o) {
        AccountSettingsMessage settings = (AccountSettingsMessage) o;
        Optional optional = enabled;
        String label = this.label;
        AccountSettingsBuilder builder = (AccountSettingsBuilder) settings.toBuilder();
        // An empty Optional clears presence bit 1 (b &= -2, which is ~1) and resets c to false; a
        // present one sets the bit and stores the value. enabled itself must not be null.
        if (optional.isEmpty()) {
            builder.copyOnWrite();
            AccountSettingsMessage instance = (AccountSettingsMessage) builder.instance;
            instance.b &= -2;
            instance.c = false;
        } else {
            boolean booleanValue = (Boolean) optional.get();
            builder.copyOnWrite();
            AccountSettingsMessage instance = (AccountSettingsMessage) builder.instance;
            instance.b |= 1;
            instance.c = booleanValue;
        }
        // A null label leaves the stored label untouched; an empty one clears it.
        if (label != null) {
            // Example for the label step alone: b = 3 and d = "a" with label "" become b = 1 with
            // d equal to the default's d, while label "x" gives b = 3 and d = "x".
            if (label.isEmpty()) {
                builder.copyOnWrite();
                AccountSettingsMessage instance = (AccountSettingsMessage) builder.instance;
                instance.b &= -3;
                instance.d = AccountSettingsMessage.DEFAULT_INSTANCE.d;
            } else {
                builder.copyOnWrite();
                AccountSettingsMessage instance = (AccountSettingsMessage) builder.instance;
                instance.b |= 2;
                instance.d = label;
            }
        }
        return (AccountSettingsMessage) builder.build();
    }

    public SettingsMergeFunction(Optional enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}

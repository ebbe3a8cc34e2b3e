/*
 * Immutable value that pairs a DarkThemeTypeEnum setting with its new value and compares by both
 * fields.
 */
package unnamed;

public final class ClientSettingChange extends ClientSettingEvent {
    private final DarkThemeTypeEnum setting;
    private final Object value;

    public ClientSettingChange(DarkThemeTypeEnum setting, Object value) {
        this.setting = setting;
        this.value = value;
    }

    @Override
    public final DarkThemeTypeEnum getSetting() {
        return this.setting;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any ClientSettingEvent, not only this class, and compares it through
        // its getters.
        if ((obj instanceof ClientSettingEvent) && this.setting.equals(((ClientSettingEvent) obj).getSetting()) && this.value.equals(((ClientSettingEvent) obj).getValue())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash: the setting's hash XOR 1000003, times 1000003, then XOR the value's hash.
        return ((this.setting.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The setting prints as its number: for example, setting number 2 with value true gives
        // ClientSettingEvent{clientSettingItem=2, newValue=true}.
        String num = Integer.toString(this.setting.number);
        String num2 = this.value.toString();
        // The initial capacity is both text lengths plus 70, which covers the 49 fixed characters,
        // so the builder does not grow.
        StringBuilder sb = new StringBuilder(String.valueOf(num).length() + 70 + String.valueOf(num2).length());
        sb.append("ClientSettingEvent{clientSettingItem=");
        sb.append(num);
        sb.append(", newValue=");
        sb.append(num2);
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Holds the notification module settings: a service intent, an optional main-activity intent and a
 * fixed project id string, plus accessors for the dialog intent, icons and label that return
 * nothing. equals and hashCode read only the two intents and the project id, mixing in fixed
 * constants for the other fields. toString prints literal values for those fields.
 */
package unnamed;

import android.content.Intent;

public final class DefaultNotificationModuleConfig
extends NotificationModuleConfig {
    /**
     * Must be non-null, since equals, hashCode and toString all call methods on it.
     */
    private final Intent serviceIntent;
    /**
     * May be null. equals treats two nulls as equal, and hashCode contributes 0 for null.
     */
    private final Intent mainActivityIntent;
    private final String apiaryProjectId;

    public DefaultNotificationModuleConfig(Intent intent, Intent intent2) {
        this.serviceIntent = intent;
        this.mainActivityIntent = intent2;
        this.apiaryProjectId = "YOUR_APIARY_PROJECT_ID";
    }

    @Override
    public final Intent mainActivityIntent() {
        return this.mainActivityIntent;
    }

    @Override
    public final Intent serviceIntent() {
        return this.serviceIntent;
    }

    @Override
    public final String apiaryProjectId() {
        return this.apiaryProjectId;
    }

    @Override
    public final void dialogActivityIntent() {
    }

    @Override
    public final void appLabel() {
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        // Identity returns true at once. Otherwise the other object must be a
        // NotificationModuleConfig with an equal service intent, main intent and project id.
        if (object != this) {
            if (object instanceof NotificationModuleConfig) {
                NotificationModuleConfig other = (NotificationModuleConfig) object;
                if (this.serviceIntent.equals(other.serviceIntent())) {
                    Intent mainIntent = this.mainActivityIntent;
                    if (mainIntent == null ? other.mainActivityIntent() == null : mainIntent.equals(other.mainActivityIntent())) {
                        other.dialogActivityIntent();
                        other.smallIcon();
                        other.largeIcon();
                        other.appLabel();
                        if (this.apiaryProjectId.equals(other.apiaryProjectId())) {
                            return result;
                        }
                    }
                }
            }
            // Every failed check falls through to this point.
            result = false;
        }
        return result;
    }

    @Override
    public final void largeIcon() {
    }

    @Override
    public final void smallIcon() {
    }

    @Override
    public final int hashCode() {
        // The constant terms stand for the fixed dialog intent, icons and label.
        int hash = this.serviceIntent.hashCode() ^ 0xf4243;
        Intent mainIntent = this.mainActivityIntent;
        // Fields are mixed in the order equals checks them: multiply the running value, then XOR
        // in the next field's hash or constant.
        return ((((hash * 1000003 ^ (mainIntent == null ? 0 : mainIntent.hashCode())) * -721379959 ^ 0x7f080841) * 1000003 ^ 0x7f11001d)
                * 1000003 ^ 0x7f1400af) * 1000003 ^ this.apiaryProjectId.hashCode();
    }

    @Override
    public final String toString() {
        // The fixed fields appear as literals, so the output varies only with the two intents and
        // the project id.
        return "NotificationModuleConfig{serviceIntent=" + this.serviceIntent.toString() + ", mainActivityIntent=" + this.mainActivityIntent + ", dialogActivityIntent=null, smallIcon=2131232833, largeIcon=2131820573, appLabel=2132017327, apiaryProjectId=" + this.apiaryProjectId + "}";
    }
}

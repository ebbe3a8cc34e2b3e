/*
 * Value holder extending ValueBase for three nullable sync arguments: a boxed force-load flag, a
 * boxed target time and a TriggerType. equals and hashCode go through Objects, so two null fields
 * count as equal and a null field hashes as 0.
 */
package unnamed;

import j$.util.Objects;

public final class SyncTriggerArgs extends ValueBase {
    public final Boolean forceLoadFirst;
    public final Long syncToTimeMillis;
    public final TriggerType triggerType;

    public SyncTriggerArgs(Boolean forceLoadFirst, Long syncToTimeMillis, TriggerType triggerType) {
        this.forceLoadFirst = forceLoadFirst;
        this.syncToTimeMillis = syncToTimeMillis;
        this.triggerType = triggerType;
    }

    @Override
    public final boolean equals(Object that) {
        // A null argument or another type returns false; there is no identity shortcut, so all
        // three fields are compared even against itself.
        if (!(that instanceof SyncTriggerArgs)) return false;
        SyncTriggerArgs other = (SyncTriggerArgs) that;
        return Objects.equals(this.forceLoadFirst, other.forceLoadFirst)
            && Objects.equals(this.syncToTimeMillis, other.syncToTimeMillis)
            && Objects.equals(this.triggerType, other.triggerType);
    }

    @Override
    public final int hashCode() {
        // Example: all three fields null gives (0*31+0)*31+0 = 0.
        int hash = Objects.hashCode(this.forceLoadFirst);
        Long timeMillis = this.syncToTimeMillis;
        int hash2 = (hash * 31) + Objects.hashCode(timeMillis);
        return (hash2 * 31) + Objects.hashCode(this.triggerType);
    }

    @Override
    public final String toString() {
        // These values must stay in the same order as the names split below, because the loop
        // pairs them by index.
        Object[] values = new Object[]{
            this.forceLoadFirst,
            this.syncToTimeMillis,
            this.triggerType
        };
        String[] fieldNames = "forceLoadFirst;syncToTimeMillis;triggerType".split(";");
        StringBuilder sb = new StringBuilder("auqx[");

        // Example: true, null and SEEK give forceLoadFirst=true, syncToTimeMillis=null,
        // triggerType=SEEK between the fixed prefix and the closing bracket, with no comma after
        // the last pair.
        for (int i = 0; i < fieldNames.length; i++) {
            sb.append(fieldNames[i]);
            sb.append('=');
            sb.append(values[i]);
            if (i != fieldNames.length - 1) {
                sb.append(", ");
            }
        }

        sb.append(']');
        String result = sb.toString();
        return result;
    }
}

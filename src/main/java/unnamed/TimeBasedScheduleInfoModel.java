/*
 * Immutable value pairing a non-null TimeBasedScheduleInfo with a removeOnFinish flag; equals,
 * hashCode and toString are all derived from both fields.
 */
package unnamed;

public final class TimeBasedScheduleInfoModel {
    public final boolean removeOnFinish;
    public final TimeBasedScheduleInfo timeBasedScheduleInfo;

    public TimeBasedScheduleInfoModel(TimeBasedScheduleInfo timeBasedScheduleInfo, boolean removeOnFinish) {
        // A null info throws NullPointerException here, which lets equals and hashCode dereference
        // it without checks.
        timeBasedScheduleInfo.getClass();
        this.timeBasedScheduleInfo = timeBasedScheduleInfo;
        this.removeOnFinish = removeOnFinish;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimeBasedScheduleInfoModel)) {
            return false;
        }
        TimeBasedScheduleInfoModel other = (TimeBasedScheduleInfoModel)object;
        return this.timeBasedScheduleInfo.equals(other.timeBasedScheduleInfo) && this.removeOnFinish == other.removeOnFinish;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false. The result therefore
        // equals info.hashCode() * 31 + Boolean.hashCode(removeOnFinish), which stays consistent
        // with equals.
        int n = true != this.removeOnFinish ? 1237 : 1231;
        int n2 = this.timeBasedScheduleInfo.hashCode() * 31 + n;
        return n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TimeBasedScheduleInfoModel(timeBasedScheduleInfo=");
        stringBuilder.append(this.timeBasedScheduleInfo);
        stringBuilder.append(", removeOnFinish=");
        stringBuilder.append(this.removeOnFinish);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Immutable pair of a continuation string, which may be null, and a non-null active-devices
 * response, with value equality over both fields.
 */
package unnamed;

import java.util.Objects;

public final class GADResponse {
    public final ActiveDevicesResponseMessage activeDevicesResponse;
    public final String continuation;

    public GADResponse(String str, ActiveDevicesResponseMessage getActiveDevicesResponse) {
        this.continuation = str;
        // Calling getClass throws NullPointerException for a null response, so
        // activeDevicesResponse is never null and equals can call it directly.
        getActiveDevicesResponse.getClass();
        this.activeDevicesResponse = getActiveDevicesResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj && !(obj instanceof GADResponse)) {
            return false;
        }
        GADResponse gADResponse = (GADResponse) obj;
        if (!(Objects.equals(this.continuation, gADResponse.continuation) && this.activeDevicesResponse.equals(gADResponse.activeDevicesResponse))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds both fields as h = 31*h + field hash, starting from 0 and counting null
        // as 0. For example, a null continuation leaves the result equal to the response's own
        // hash.
        Object[] objArr = {this.continuation, this.activeDevicesResponse};
        int i = 0;
        for (int i2 = 0; i2 < 2; i2++) {
            Object obj = objArr[i2];
            i = (i * 31) + (obj != null ? obj.hashCode() : 0);
        }
        return i;
    }

    @Override
    public final String toString() {
        return "GADResponse(continuation=" + this.continuation + ", getActiveDevicesResponse=" + String.valueOf(this.activeDevicesResponse) + ")";
    }
}

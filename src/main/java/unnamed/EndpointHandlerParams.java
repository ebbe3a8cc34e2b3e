/*
 * Value object with everything an endpoint handler needs: screen, command, click-tracking bytes,
 * optional searchbox stats, extras and a listener. Each field is final and set once in the
 * constructor. equals, hashCode and toString all cover the same six fields, so instances with
 * equal fields compare equal and hash alike. searchboxStats is the only field those methods accept
 * as null. The other five must be non-null, because those methods dereference them directly.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.ByteString;

final class EndpointHandlerParams extends ControllerParams {

    public final Bundle extras;
    public final ControllerHolder6 listener;
    public final AppScreen screen;
    public final ByteString clickTrackingParams;
    public final Command command;
    public final SettingsMessage searchboxStats;

    public EndpointHandlerParams(AppScreen screen, Command command, ByteString clickTrackingParams,
                                 SettingsMessage searchboxStats, Bundle extras, ControllerHolder6 listener) {
        this.screen = screen;
        this.command = command;
        this.clickTrackingParams = clickTrackingParams;
        this.searchboxStats = searchboxStats;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }

    @Override
    public final AppScreen getType() {
        return this.screen;
    }

    @Override
    public final ByteString getClickTrackingParams() {
        return this.clickTrackingParams;
    }

    @Override
    public final Command getRequest() {
        return this.command;
    }

    @Override
    public final SettingsMessage getSearchboxStats() {
        return this.searchboxStats;
    }

    @Override
    public final ControllerHolder6 getHolder() {
        return this.listener;
    }

    @Override
    public final boolean equals(Object other) {
        boolean res;
        if (other != this) {
            // Fields are compared through the ControllerParams getters, so an instance can equal a
            // different ControllerParams implementation that holds equal values.
            if (other instanceof ControllerParams) {
                ControllerParams controllerParams = (ControllerParams) other;
                if (this.screen.equals(controllerParams.getType()) && this
                        .command.equals(controllerParams.getRequest()) && this.clickTrackingParams
                        .equals(controllerParams.getClickTrackingParams())) {
                    SettingsMessage settingsMessage = this.searchboxStats;
                    // Null stats match only null stats; otherwise the stats object's own equals
                    // decides.
                    res = settingsMessage == null ? controllerParams.getSearchboxStats() == null : settingsMessage
                            .equals(controllerParams.getSearchboxStats());
                    res = res && this.extras.equals(controllerParams.getExtras()) &&
                            this.listener.equals(controllerParams.getHolder());
                    return res;
                }
            }
            res = false;
            return res;
        }
        res = true;
        return res;
    }

    @Override
    public final int hashCode() {
        int statsHash;
        // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, in
        // field order. int overflow wraps silently, so large results are expected.
        int result = ((this.screen.hashCode() ^ 1000003) * 1000003) ^ this.command.hashCode();
        ByteString byteString = this.clickTrackingParams;
        int bytesHash = byteString.hashCode();
        // The byte string's hash is computed lazily and cached.
        int combined = (result * 1000003) ^ bytesHash;
        SettingsMessage settingsMessage = this.searchboxStats;
        if (settingsMessage == null) {
            // A null searchboxStats contributes 0, and XOR with 0 leaves the running value
            // unchanged. This matches equals, which treats two null stats as equal.
            statsHash = 0;
        } else {
            statsHash = settingsMessage.hashCode();
        }
        // The trailing multiply sets up the XOR with the extras hash, following the same pattern
        // as the earlier fields.
        int withStats = ((combined * 1000003) ^ statsHash) * 1000003;
        return ((withStats ^ this.extras.hashCode()) * 1000003) ^ this.listener.hashCode();
    }

    @Override
    public final String toString() {
        ControllerHolder6 handlerListener = this.listener;
        Bundle bundle = this.extras;
        SettingsMessage searchboxStats = this.searchboxStats;
        ByteString byteString = this.clickTrackingParams;
        Command command = this.command;
        AppScreen screen = this.screen;
        StringBuilder sb = new StringBuilder();
        // The label reads EndpointHandlerFactoryParams rather than the class name, so that text is
        // what appears in logs.
        sb.append("EndpointHandlerFactoryParams{appScreen=");
        sb.append(screen.toString());
        sb.append(", command=");
        sb.append(command.toString());
        sb.append(", clickTrackingParams=");
        sb.append(byteString.toString());
        sb.append(", searchboxStats=");
        // searchboxStats is appended without calling toString, so a null prints as "null" instead
        // of throwing.
        sb.append(searchboxStats);
        sb.append(", extras=");
        sb.append(bundle.toString());
        sb.append(", listener=");
        sb.append(handlerListener.toString());
        sb.append("}");
        return sb.toString();
    }
}

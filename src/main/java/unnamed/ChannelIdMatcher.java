/*
 * Tests whether a channel id string equals the secondary text of the given view's current state,
 * and returns the result as a Boolean. The equality check is null-safe. andThen and compose
 * delegate to the library's default Function implementations.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

import j$.util.Objects;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ChannelIdMatcher implements Function {
    public final UnpluggedTenxView view;

    public ChannelIdMatcher(UnpluggedTenxView view) {
        this.view = view;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object channelId) {
        UnpluggedTenxView view = this.view;
        // Objects.equals returns true when both strings are null. It returns false when only one
        // is null. The view's currentState is read on every call, so the result tracks later state
        // changes.
        return Objects.equals((String) channelId, (view).currentState.getSecondaryText());
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

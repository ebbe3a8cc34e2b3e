/*
 * Accepts a watch-next response whose command carries CommandExtension. A null response or a null
 * command yields false.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Predicate;

public final class WatchNextExtensionPredicate implements Predicate {
    @Override // unnamed.bacq
    public final boolean apply(Object obj) {
        WatchNextResponseModel model = (WatchNextResponseModel) obj;
        if (model != null) {
            Command command = model.command;
            if (command != null) {
                // GeneratedMessageLite.checkIsLite yields the extension used for the type check
                // and lookup below.
                bdhp extension = GeneratedMessageLite.checkIsLite(CommandExtension.EXTENSION);
                // When the extension's a field is not the command's default instance, the
                // predicate throws IllegalArgumentException instead of returning false.
                if (extension.a != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // The extension's d field is passed to command.p.m, and its result decides the
                // answer. A false result falls through to return false.
                if (command.p.m(extension.d)) {
                    return true;
                }
            }
        }
        return false;
    }
}

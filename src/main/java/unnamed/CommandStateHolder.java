/*
 * Builder for a LottieAnimatedType that returns the owner passed to its constructor once every
 * required field has been marked set.
 */
package unnamed;

import com.facebook.litho.Component;

import java.util.BitSet;

public final class CommandStateHolder extends Component.Builder {
    final LottieAnimatedType owner;
    private final String[] fieldNames = new String[]{
        "commandResolver",
        "conversionContext",
        "logger",
        "onFrameCompleteCommandFuture",
        "onProgressCompleteCommandFuture",
        "type",
        "typefaceProvider"
    };
    public final BitSet dirtyFlags = new BitSet(7);

    public CommandStateHolder(BuildContext context, LottieAnimatedType owner) {
        super(context, owner);
        this.owner = owner;
        this.dirtyFlags.clear();
    }

    @Override
    public final Component getState() {
        // Checks that the seven flags matching fieldNames are all set before returning the owner.
        // The constructor clears the flags, so callers must set each bit first.
        checkRequiredFields(7, this.dirtyFlags, this.fieldNames);
        return this.owner;
    }
}

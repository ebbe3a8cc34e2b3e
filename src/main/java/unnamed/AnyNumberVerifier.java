package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Base of the verifiers of enum fields whose enum numbers appear nowhere in the tree: every number the
 * wire gives is kept. Each such enum keeps its own verifier class (named where its message info names
 * it), so that one can get its real range once the numbers are known.
 */
abstract class AnyNumberVerifier implements EnumVerifier {
    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}

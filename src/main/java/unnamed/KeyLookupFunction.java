/*
 * Function adapter that forwards each string input, together with the shared mutable map
 * reference, to InnerTubeResponseHandler.appendString and returns its result.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class KeyLookupFunction implements Function2 {
    public final Ref.ObjectRef lookupMap;

    public KeyLookupFunction(Ref.ObjectRef lookup) {
        this.lookupMap = lookup;
    }

    @Override // unnamed.Function2
    public final Object apply(Object obj) {
        return InnerTubeResponseHandler.appendString(this.lookupMap, (String) obj);
    }
}

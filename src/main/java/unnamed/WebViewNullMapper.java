/*
 * Function that casts its input to ProtoAuthData and always returns null, so it throws
 * ClassCastException for any other non-null type.
 */
package unnamed;

import com.google.common.base.Function;

public final class WebViewNullMapper implements Function {
    public WebViewNullMapper() {
    }

    @Override 
    public final Object apply(Object obj) {
        ProtoAuthData protoAuthData = (ProtoAuthData) obj;
        return null;
    }
}

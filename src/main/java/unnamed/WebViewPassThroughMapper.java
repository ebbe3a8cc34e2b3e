package unnamed;

import com.google.common.base.Function;

public final class WebViewPassThroughMapper implements Function {
    public WebViewPassThroughMapper(evj value2) {
        value = value2;
    }

    public final evj value;

    @Override 
    public final Object apply(Object obj) {
        Void ignored = (Void) obj;
        return value;
    }
}

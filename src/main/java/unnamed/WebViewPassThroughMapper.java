/*
 * Function that ignores its Void input and returns the Profile given at construction, so a
 * completion signal is turned into that profile.
 */
package unnamed;

import androidx.webkit.Profile;

import com.google.common.base.Function;

public final class WebViewPassThroughMapper implements Function {
    public WebViewPassThroughMapper(Profile value2) {
        value = value2;
    }

    public final Profile value;

    @Override 
    public final Object apply(Object obj) {
        Void ignored = (Void) obj;
        return value;
    }
}

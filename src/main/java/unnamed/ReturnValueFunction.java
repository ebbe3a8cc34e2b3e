/*
 * Ignores its Void input and returns the ProfileInfo given at construction, so a finished write
 * future can yield that profile.
 */
package unnamed;

import com.google.common.base.Function;

public final class ReturnValueFunction implements Function {
    public final ProfileInfo value;
    
    public ReturnValueFunction(ProfileInfo value) {
        this.value = value;
    }
    
    @Override
    public final Object apply(Object obj) {
        Void ignored = (Void)obj;
        ProfileInfo profileInfo = this.value;
        return profileInfo;
    }
}

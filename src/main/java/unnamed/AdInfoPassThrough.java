/*
 * Guava Function that ignores its Void input and returns the pgd given at construction, so a
 * Void-valued update can still pass that pgd on.
 */
package unnamed;

import com.google.common.base.Function;

public final class AdInfoPassThrough implements Function {
    public final pgd adInfo;

    public AdInfoPassThrough(pgd adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public final Object apply(Object obj) {
        Void voidObj = (Void) obj;
        return this.adInfo;
    }
}

package unnamed;

import java.text.SimpleDateFormat;

/**
 * Ignores its input and always yields null, so callers see no location.
 */
public final class NullResultFunction3 implements Transform {
    @Override // unnamed.Transform
    public final Object apply(Object obj) {
        SimpleDateFormat simpleDateFormat = LocationInfoManager.dateFormat;
        return null;
    }
}

package unnamed;

import android.view.View;

public final class ViewNonNullChecker implements bwqh {
    @Override
    public final Object a(final Object view) {
        ((View) view).getClass();
        bwld value = bwld.a;
        return value; 
    }
}

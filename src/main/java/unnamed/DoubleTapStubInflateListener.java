package unnamed;

import android.view.View;
import android.view.ViewStub;

/** Listens to the double-tap stub's inflation; the inflated view needs no setup of its own. */
public final class DoubleTapStubInflateListener implements ViewStub.OnInflateListener {
    @Override
    public void onInflate(ViewStub stub, View inflated) {
    }
}

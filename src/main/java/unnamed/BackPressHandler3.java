package unnamed;

import androidx.car.app.CarContext;
import androidx.car.app.utils.RemoteUtils;

public final class BackPressHandler3 implements RemoteUtils.HostCall {
    public final CarContext host;

    public BackPressHandler3(CarContext host) {
        this.host = host;
    }

    /**
     * Forwards the back press to the host context's back-press dispatcher and returns no value.
     */
    @Override
    public final Object dispatch() {
        host.getOnBackPressedDispatcher().onBackPressed();
        return null;
    }
}

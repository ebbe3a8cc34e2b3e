package unnamed;

import com.google.android.libraries.youtube.net.identity.EoMController;

/** Gives the ad-info fetch access to the EoM controller. */
public final class EomControllerSource {
    public final EoMController controller;

    public EomControllerSource(EoMController controller) {
        this.controller = controller;
    }
}

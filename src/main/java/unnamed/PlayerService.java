package unnamed;

import android.os.Handler;

/** The player service as the controls overlay's player controller holds it: the executor its tasks post to. */
public class PlayerService {
    public Handler executor;
}

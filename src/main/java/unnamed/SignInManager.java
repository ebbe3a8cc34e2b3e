package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers: SignInFailureTask reports a failure to each callback of this list and then clears it.
 */
public final class SignInManager {
    public final List callbacks = new ArrayList();
}

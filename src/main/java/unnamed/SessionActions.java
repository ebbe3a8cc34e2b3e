package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * The actions and extras a media session offers.
 */
public interface SessionActions {
    Bundle getExtras();

    List getActionList();

    long withFlags(long flags);

    Bundle getSessionExtras();
}

package unnamed;

import android.app.Activity;

/**
 * Base of the app's dialog activities (NotificationOptOutDialogActivity). Its only subclass calls
 * none of its members, so it adds nothing to Activity.
 */
public class BaseDialogActivity extends Activity {
}

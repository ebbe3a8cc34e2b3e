/*
 * Logs a failed trigger activation as an ad-category error with a control-flow prefix. Both accept
 * overloads build the same message; the untyped one casts its argument to Throwable first.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class ActivationErrorConsumer implements ErrorAwareConsumer
{
    @Override
    public final void accept(final Throwable t) {
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] " + "Failed to activate DurationAfterLayoutExitedTrigger. " + String.valueOf(t.getMessage()));
    }
    
    @Override
    public final void accept(final Object o) {
        // String.valueOf turns a null exception message into the text "null", so logging itself
        // does not fail on it.
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] " + "Failed to activate DurationAfterLayoutExitedTrigger. " + String.valueOf(((Throwable)o).getMessage()));
    }
}

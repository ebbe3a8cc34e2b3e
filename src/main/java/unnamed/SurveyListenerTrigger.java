/*
 * Registers itself as the single survey listener in a shared SurveyListenerHolder and handles
 * SubtitledItem and DisplayTitledItem renderers.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import javax.inject.Provider;

public final class SurveyListenerTrigger extends BaseTriggerAdapter implements SurveyListener {
    public SurveyListenerTrigger(Provider holderProvider) {
        SurveyListenerHolder holder = (SurveyListenerHolder) holderProvider.get();
        // The first instance wins: a later one logs an error and leaves the existing listener in
        // place, yet its constructor still completes.
        if (holder.listener != null) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                    "[Control flow] Tried to override existing survey listener");
        } else {
            holder.listener = this;
        }
    }

    @Override
    protected ImmutableSet getTriggerType() {
        return ImmutableSet.of(SubtitledItem.class, DisplayTitledItem.class);
    }
}

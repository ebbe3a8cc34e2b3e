/*
 * Validates survey-submitted triggers. On construction it places a SurveySubmittedListener in the
 * second slot of the given listener pair, but if that slot is already taken it logs an error and
 * keeps the existing listener. Validation rejects any other trigger type, and an empty triggering
 * layout id, with code 4.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class SurveyActionTriggerAdapter extends AbstractTriggerAdapter {

    public SurveyActionTriggerAdapter(Provider abstractAdapterDependencies, SurveyListenerPair surveyListenerPair) {
        super(abstractAdapterDependencies);
        SurveySubmittedListener surveySubmittedListener = new SurveySubmittedListener();
        // The first adapter built against a pair claims the slot; later ones only log, so the slot
        // is never overwritten.
        if (surveyListenerPair.second != null) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Tried to override existing v2 survey listener");
        } else {
            surveyListenerPair.second = surveySubmittedListener;
        }
    }

    @Override
    protected final void validate(MainMessage mainMessage, AdSlot adSlot, AdLayout adLayout) throws TriggerValidationException {
        AdTriggerType triggerType;
        int version = mainMessage.version;
        AdTriggerType forNumber = AdTriggerType.forNumber(version);
        if (forNumber == null) {
            triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
        } else {
            triggerType = forNumber;
        }
        if (triggerType != AdTriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED) {
            throw new TriggerValidationException("Invalid trigger type for v2 SurveyActionTriggerAdapter.", 4);
        } else if ((mainMessage.mode == 9 ? (SurveyActionMessage) mainMessage.payload : SurveyActionMessage.DEFAULT_INSTANCE).triggeringLayoutId.isEmpty()) {
            throw new TriggerValidationException("Triggering layout ID cannot be empty in v2 SurveyActionTriggerAdapter.", 4);
        }
    }
}

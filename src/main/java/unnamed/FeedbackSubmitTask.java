/*
 * Sends one feedback report when run. The chosen option id goes into the extras under
 * "optout_choice_id", the free text becomes the description, and the account name is attached. The
 * assembled submit call is then handed to the feedback client's API manager.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackSubmitTask implements Runnable {
    public final Context context;
    public final String choiceId;
    public final String feedbackText;
    public final Account account;

    public FeedbackSubmitTask(Context context, String choiceId, String feedbackText, Account account) {
        this.context = context;
        this.choiceId = choiceId;
        this.feedbackText = feedbackText;
        this.account = account;
    }

    @Override
    public final void run() {
        boolean useAutomaticRegistration = true;
        ClientKey clientKey = FeedbackApi.CLIENT_KEY;
        ApiClient googleApi = new FeedbackClient(this.context);
        FeedbackOptionsBuilder feedbackOptionsBuilder = new FeedbackOptionsBuilder();

        // Automatic registration is always turned on for these reports.
        feedbackOptionsBuilder.setAutomaticRegistration(useAutomaticRegistration);
        Bundle bundle = feedbackOptionsBuilder.extras;
        String choice = this.choiceId;
        bundle.putString("optout_choice_id", choice);
        feedbackOptionsBuilder.description = this.feedbackText;
        feedbackOptionsBuilder.accountName = this.account.name;
        FeedbackOptions feedbackOptions = feedbackOptionsBuilder.build();
        InitRequestBuilder initRequestBuilder = new InitRequestBuilder();
        initRequestBuilder.call = new SubmitFeedbackCall(feedbackOptions);
        initRequestBuilder.methodKey = 6009;
        // run returns once the request is handed to the API manager; the InitResult passed along
        // is not read here, so this task does not see whether the submission succeeds or fails.
        InitRequest initRequest = initRequestBuilder.build();
        InitResult task = new InitResult();
        googleApi.apiManager.execute(googleApi, 1, initRequest, task);
    }
}

/*
 * Builds and adjusts Android Notification.CallStyle objects through static helpers with no shared
 * state. Three factory methods pick the incoming, ongoing or screening call template. Each with*
 * helper applies one setter to the given style and returns the setter's result, so calls can be
 * chained on one style object.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.graphics.drawable.Icon;

/**
 * Holds only static methods, so callers use it without creating an instance.
 */
final class CallStyleFactory {
    /**
     * Decline comes before answer in the parameter list; swapping them still compiles, since both
     * are PendingIntent.
     */
    static Notification.CallStyle createIncomingCall(Person person, PendingIntent declineIntent,
                                                     PendingIntent answerIntent) {
        return Notification.CallStyle.forIncomingCall(person, declineIntent, answerIntent);
    }

    static Notification.CallStyle createOngoingCall(Person person, PendingIntent hangUpIntent) {
        return Notification.CallStyle.forOngoingCall(person, hangUpIntent);
    }

    /**
     * The screening template pairs a hang-up intent with an answer intent, where the incoming
     * template takes a decline intent.
     */
    static Notification.CallStyle createScreeningCall(Person person,
                                                      PendingIntent hangUpIntent,
                                                      PendingIntent answerIntent) {
        return Notification.CallStyle.forScreeningCall(person, hangUpIntent, answerIntent);
    }

    /**
     * Color values are hints passed straight to the platform setter, with no range check here.
     */
    static Notification.CallStyle withAnswerButtonColor(
            Notification.CallStyle callStyle, int answerButtonColor) {
        return callStyle.setAnswerButtonColorHint(answerButtonColor);
    }

    static Notification.CallStyle withDeclineButtonColor(
            Notification.CallStyle callStyle, int declineButtonColor) {
        return callStyle.setDeclineButtonColorHint(declineButtonColor);
    }

    static Notification.CallStyle withIsVideo(Notification.CallStyle callStyle, boolean isVideo) {
        return callStyle.setIsVideo(isVideo);
    }

    static Notification.CallStyle withVerificationIcon(
            Notification.CallStyle callStyle, Icon verificationIcon) {
        return callStyle.setVerificationIcon(verificationIcon);
    }

    static Notification.CallStyle withVerificationText(
            Notification.CallStyle callStyle, CharSequence verificationText) {
        return callStyle.setVerificationText(verificationText);
    }
}

// Stand-in for Play services' FeedbackOptions: the options of a feedback report; the one value read
// here, as a plain field.
package com.google.android.gms.feedback;

public final class FeedbackOptions {
    public Object u;
}

/*
 * Rounds the corners of a GradientDrawable passed to accept to half the given text view's
 * cornerRadius, mutating the drawable first so drawables sharing its state keep their radius.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TextViewCornerRadiusConsumer implements Consumer {
    public final YouTubeAppCompatTextView textView;
    
    public TextViewCornerRadiusConsumer(final YouTubeAppCompatTextView textView) {
        this.textView = textView;
    }
    
    @Override
    public final void accept(final Object o) {
        final GradientDrawable gradientDrawable = (GradientDrawable)o;
        gradientDrawable.mutate();
        // Half the view's radius: a cornerRadius of 24 gives 12.
        gradientDrawable.setCornerRadius(this.textView.cornerRadius / 2.0f);
    }
    
    public final Consumer andThen(final Consumer consumer) {
        // Runs this consumer, then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

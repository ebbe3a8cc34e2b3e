/*
 * Rounds a GradientDrawable's corners to half the given size, so a height of 48 gives radius 24
 * and fully rounded ends; mutate() keeps the change from spreading to drawables that share its
 * state.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CornerRadiusConsumer implements Consumer {
    public final int radius;

    public CornerRadiusConsumer(int radius2) {
        this.radius = radius2;
    }

    @Override
    public final void accept(Object obj) {
        GradientDrawable gradientDrawable = (GradientDrawable) obj;
        gradientDrawable.mutate();
        gradientDrawable.setCornerRadius(((float) this.radius) / 2.0f);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

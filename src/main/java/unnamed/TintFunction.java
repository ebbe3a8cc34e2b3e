/*
 * Maps a ColorStateList to a tinted version of the drawable given at construction, or to null when
 * that drawable is null. ButtonRowHolder repeats these steps inline with this object's fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TintFunction implements Function {
    public final Context context;
    public final Drawable drawable;

    public TintFunction(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object colorStateList) {
        ColorStateList tintList = (ColorStateList) colorStateList;
        new TypedValue();
        // Throws NullPointerException when context is null, before any tinting.
        context.getClass();
        Drawable tinted = null;
        if (drawable != null) {
            // mutate keeps the tint off other drawables sharing this resource's state; repeated
            // calls re-tint the same mutated drawable.
            Drawable mutated = drawable.mutate();
            mutated.setTintList(tintList);
            // SRC_IN keeps the drawable's alpha shape and fills it with the tint color.
            mutated.setTintMode(PorterDuff.Mode.SRC_IN);
            tinted = mutated;
        }
        return tinted;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

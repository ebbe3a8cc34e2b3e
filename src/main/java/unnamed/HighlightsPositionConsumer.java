/*
 * Writes each received Integer into the layout manager's scrollTarget, so a value of another type
 * throws ClassCastException. andThen uses the library's default composition, so a chained consumer
 * runs after this one.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightsLayoutManager;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class HighlightsPositionConsumer implements Consumer
{
    public final HighlightsLayoutManager layoutManager;
    
    public HighlightsPositionConsumer(final HighlightsLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
    
    @Override
    public final void accept(final Object o) {
        this.layoutManager.scrollTarget = (Integer)o;
    }
    
    public final Consumer andThen(final Consumer consumer) {
        return (Consumer)Consumer$_CC.$default$andThen(this, consumer);
    }
}

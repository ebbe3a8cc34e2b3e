/*
 * Builder that wraps an already constructed LazyConvertedElement; build passes the two prop names
 * and the presence bits to checkArgs, then returns the wrapped instance itself.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class ConvertedElementBuilder extends Component.Builder {

    public final String[] propertyNames = new String[]{
        "componentCallable", "conversionContext" };

    public final LazyConvertedElement element;

    public final BitSet presenceBits = new BitSet(2);

    public ConvertedElementBuilder(ComponentContext componentCallable, LazyConvertedElement base) {
        super(componentCallable, 0, 0, base);
        this.element = base;
        // Starts with no props marked present; checkArgs in build compares these bits against the
        // two names in propertyNames.
        presenceBits.clear();
    }

    @Override
    public final Component build() {
        checkArgs(2, presenceBits, propertyNames);
        return element;
    }
}

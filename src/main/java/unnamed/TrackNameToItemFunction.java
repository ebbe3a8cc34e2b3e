/*
 * Maps a track name String to a DisplayItem built from the default builder with only its title
 * set. A non-String input fails the cast with ClassCastException, and a null name gives a null
 * title.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TrackNameToItemFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object trackName) {
        ComponentBuilder createDefaultBuilder = DisplayItem.createDefaultBuilder();
        ((ItemModelBuilder) createDefaultBuilder).title = (String) trackName;
        return createDefaultBuilder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

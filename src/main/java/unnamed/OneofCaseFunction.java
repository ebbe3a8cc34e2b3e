/*
 * Maps a MenuItem2 to an Optional holding its oneof value when the case number is one of seven
 * recognized cases, and to an empty Optional otherwise. andThen and compose delegate to the j$
 * default implementations.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class OneofCaseFunction implements Function {
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        // Each recognized case casts oneofValue to its own type, so a value of the wrong type for
        // its case throws ClassCastException; an unrecognized case or a null value yields an empty
        // Optional.
        MenuItem2 menuItem2 = (MenuItem2) obj;
        int i = menuItem2.oneofCase;
        return Optional.ofNullable(i == 78861357 ? (ItemSpec) menuItem2.oneofValue
                : i == 66441108 ? (CardItem) menuItem2.oneofValue
                : i == 223875977 ? (SpoilerModeEntityProto) menuItem2.oneofValue
                : i == 230637129 ? (SpoilerModeSectionsProto) menuItem2.oneofValue
                : i == 66441155 ? (ImageItem) menuItem2.oneofValue
                : i == 253602307 ? (RecordMessage2) menuItem2.oneofValue
                : i == 153515154 ? (Command2) menuItem2.oneofValue : null);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

/*
 * Maps an integer style code to a holder built by the subclass's abstract factory methods, and to
 * a matching key-transform function. Both switches subtract one from the code before matching, so
 * only codes 2 through 6 are accepted. Any other code, including 1, throws IllegalStateException
 * with the name from StyleNames.nameOf.
 */
package unnamed;

import java.util.function.Function;

public abstract class StyleFactory {
    public abstract DvrRecordingHandlerFactoryBinding createFirstStyle();

    public abstract BellFollowHandlerFactoryBinding createSecondStyle();

    public abstract SpoilerModeHandlerFactoryBinding createThirdStyle();

    public abstract ToggleConverterWrapper createFourthStyle();

    public abstract MetadataCache createFifthStyle();

    /**
     * Each call builds through an abstract method, so whether instances are reused is up to the
     * subclass. Trace: style 2 gives style - 1 = 1, which selects createSecondStyle, while style 3
     * gives 2, which selects createFirstStyle.
     */
    public final StyleHolder styleFor(int style) {
        StyleHolder styleHolder;
        switch (style - 1) {
            case 1:
                styleHolder = this.createSecondStyle();
                break;
            case 2:
                styleHolder = this.createFirstStyle();
                break;
            case 3:
                styleHolder = this.createThirdStyle();
                break;
            case 4:
                styleHolder = this.createFourthStyle();
                break;
            case 5:
                styleHolder = this.createFifthStyle();
                break;
            default:
                String styleName = StyleNames.nameOf(style);
                throw new IllegalStateException("Unexpected value: ".concat(styleName));
        }

        return styleHolder;
    }

    /**
     * Uses the same shift as styleFor. Styles 2, 3 and 4 get new tag-key encoders for tags 109,
     * 110 and 143, and styles 5 and 6 both get a new IdentityFunction.
     */
    public static final Function functionFor(int style) {
        Function function;
        switch (style - 1) {
            case 1:
                function = new TagKeyFunction109();
                break;
            case 2:
                function = new TagKeyFunction110();
                break;
            case 3:
                function = new TagKeyFunction143();
                break;
            case 4:
            case 5:
                function = new IdentityFunction();
                break;
            default:
                String styleName = StyleNames.nameOf(style);
                throw new IllegalStateException("Unexpected value: ".concat(styleName));
        }

        return function;
    }
}

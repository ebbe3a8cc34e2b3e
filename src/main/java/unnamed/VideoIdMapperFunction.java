/*
 * Adapts SuggestionRepository.fetchById to a Function over string ids, for use in stream mapping.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class VideoIdMapperFunction implements Function {
    public final SuggestionRepository mapper;

    public VideoIdMapperFunction(SuggestionRepository suggestionRepository) {
        this.mapper = suggestionRepository;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-String input fails the cast with ClassCastException; the repository's result is
        // returned unchanged.
        return this.mapper.fetchById((String) obj);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

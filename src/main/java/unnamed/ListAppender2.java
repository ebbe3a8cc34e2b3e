package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Appends each non-null InlinedResponse to the results list and always returns Unit.INSTANCE.
 */
public final class ListAppender2 implements Function2 {
    public final List results;

    public ListAppender2(List results) {
        this.results = results;
    }

    @Override // unnamed.Function2
    public final Object apply(Object obj) {
        InlinedResponse response = (InlinedResponse) obj;
        response.getClass();
        this.results.add(response);
        return Unit.INSTANCE;
    }
}

/*
 * Returns whatever the captured GlEsVersionBuilder builds and ignores the GlEsVersion it is given;
 * andThen and compose defer to the j$ Function$_CC default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class BuilderBuildOperator implements UnaryOperator {

    public final GlEsVersionBuilder builder;

    public BuilderBuildOperator(GlEsVersionBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The cast only checks the input's type, so the result depends only on the builder's state
        // at call time.
        GlEsVersion glEsVersion = (GlEsVersion) obj;
        return (GlEsVersion) this.builder.build();
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

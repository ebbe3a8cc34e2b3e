/*
 * A decorator's type and thread types decide, in DecoratorRunner, whether it runs through decorate
 * or decorateAsync and on which executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumSet;
import java.util.concurrent.Executor;

public interface Decorator {
    AsyncType getType();

    EnumSet getThreadTypes();

    @Deprecated
    void decorate(Object object);

    ListenableFuture decorateAsync(Executor executor);
}

/*
 * Function that turns a ComponentFactory3 into a PlayerEventHandler bound to the stored player
 * holder and optional feature provider; andThen and compose use the desugared default
 * implementations.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PlayerControllerFactory implements Function
{
    public final PlayerHolder playerHolder;
    public final Optional featureProvider;
    
    public PlayerControllerFactory(final PlayerHolder playerHolder, final Optional featureProvider) {
        this.playerHolder = playerHolder;
        this.featureProvider = featureProvider;
    }
    
    public final Function andThen(final Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
    
    @Override
    public final Object apply(final Object o) {
        // The argument must be a ComponentFactory3, otherwise the cast throws ClassCastException.
        return new PlayerEventHandler((ComponentFactory3)o, this.playerHolder, this.featureProvider);
    }
    
    public final Function compose(final Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

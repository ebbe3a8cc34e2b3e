/*
 * Provider whose get and static factory build a new QualityController on each call, from three
 * QualityConstraints: a false BooleanConstraint, the shared DefaultConstraint and a 1.0 by 1.0
 * ScaleConstraint.
 */
package unnamed;

import javax.inject.Provider;

public final class QualityControllerFactory implements Provider {
    public static final QualityController createQualityController() {
        return new QualityController(
                new QualityConstraint(new BooleanConstraint(false)),
                new QualityConstraint(DefaultConstraint.INSTANCE),
                new QualityConstraint(new ScaleConstraint(1.0f, 1.0f))
        );
    }

    @Override
    public final Object get() {
        return createQualityController();
    }

}

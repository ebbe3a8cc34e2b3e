/*
 * Package-private subclass whose only code passes its widget argument to the CompletableStep
 * constructor.
 */
package unnamed;

final class DefaultAdapter extends CompletableStep {

    public DefaultAdapter(ConstraintWidgetBase constraintWidgetBase) {
        super(constraintWidgetBase);
    }
}

/*
 * Holds one shared EventStreamFactoryLambda, created when the class loads.
 */
package unnamed;

public final class EventStreamHolderLambda {
    public static final EventStreamFactoryLambda instance = new EventStreamFactoryLambda();
}

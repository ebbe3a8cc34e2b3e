/*
 * Abstract base type that combines the application and service binding interfaces with
 * ComponentMarker; it adds no members of its own.
 */
package unnamed;

public abstract class AbstractCompositeListener
    implements ApplicationBindings, ServiceBindings, ComponentMarker {}

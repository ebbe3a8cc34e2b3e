package unnamed;

/**
 * Marker annotation the component interfaces carry.
 */
public @interface SingletonScope {}

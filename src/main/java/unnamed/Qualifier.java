package unnamed;

/**
 * Binding qualifier placed on provider methods.
 */
@javax.inject.Qualifier
public @interface Qualifier {
}

package unnamed;

/**
 * Builder of the options (BindingContext) an Elements host is bound with; subclasses hold the
 * properties and check in build() that the required ones were set.
 */
public abstract class ElementsServicesBuilder {
    public abstract BindingContext build();
}

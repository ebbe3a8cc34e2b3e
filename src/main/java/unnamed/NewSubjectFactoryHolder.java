/*
 * Holds one shared NewSubjectFactory, created when this class is initialised.
 */
package unnamed;

public final class NewSubjectFactoryHolder {
    public static final NewSubjectFactory subjectFactory = new NewSubjectFactory();
}

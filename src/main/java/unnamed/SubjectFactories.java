/*
 * Exposes one shared SubjectHolderFactory instance as a static constant.
 */
package unnamed;

public final class SubjectFactories {

    public static final SubjectHolderFactory FACTORY = new SubjectHolderFactory();
}

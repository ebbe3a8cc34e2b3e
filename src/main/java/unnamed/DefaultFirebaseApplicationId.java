package unnamed;

/**
 * The identity returned by ApplicationKeys implementations that do not override
 * getFirebaseApplicationId(). There is one shared instance.
 */
public final class DefaultFirebaseApplicationId implements FirebaseApplicationId {
    public static final DefaultFirebaseApplicationId INSTANCE = new DefaultFirebaseApplicationId();

    private DefaultFirebaseApplicationId() {
    }
}

package unnamed;

/**
 * Firebase application identity an ApplicationKeys implementation reports through
 * getFirebaseApplicationId().
 */
public interface FirebaseApplicationId {
}

/*
 * Declares a two-method contract: an int classification of an object and a boolean match test.
 */
package unnamed;

interface EventClassifier {

	int classify(Object obj);

	boolean matches(Object obj);
}

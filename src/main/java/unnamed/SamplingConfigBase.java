/*
 * Empty base class of SamplingConfig. It declares no fields and no methods.
 */
package unnamed;

public class SamplingConfigBase {

}

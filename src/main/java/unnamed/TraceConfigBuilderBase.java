/*
 * Empty base class of TraceConfigBuilder. It declares no fields and no methods.
 */
package unnamed;

public class TraceConfigBuilderBase {
}

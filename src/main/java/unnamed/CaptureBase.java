/*
 * Empty base class that PackageStatsScheduler extends. It adds no state and no behaviour.
 */
package unnamed;

public class CaptureBase {}

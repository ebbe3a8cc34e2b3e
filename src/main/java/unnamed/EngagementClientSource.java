/*
 * A single method, contextOf, yields the EngagementDataClient to call fetch on.
 */
package unnamed;

interface EngagementClientSource {
    EngagementDataClient contextOf();
}

/*
 * Empty, singleton-scoped component interface that declares no members.
 */
package unnamed;

@SingletonScope
public interface PlayerAdsComponent {
}

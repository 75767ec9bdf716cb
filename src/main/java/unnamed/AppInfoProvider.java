/*
 * An interface that declares no members; AppInfoProviderImpl implements it.
 */
package unnamed;

public interface AppInfoProvider {
}

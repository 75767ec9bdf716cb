/*
 * Implements ConfigService, which declares no members.
 */
package unnamed;

public final class DefaultConfig implements ConfigService {
}

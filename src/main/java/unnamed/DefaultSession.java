/*
 * Implements SessionService; the class adds no members.
 */
package unnamed;

public final class DefaultSession implements SessionService {
}

/*
 * Implements RepositoryService; the class adds no members.
 */
package unnamed;

public final class DefaultRepository implements RepositoryService {
}

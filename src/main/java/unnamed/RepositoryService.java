/*
 * Declares no members. StartTest expects Koin to return one shared instance of it.
 */
package unnamed;

public interface RepositoryService {
}

/*
 * Writes one debug line, tagged CoroutineScope, that names the scope it is given.
 */
package unnamed;

public final class ScopeLogger {
    /**
     * Logs which coroutine scope is being handed out.
     */
    public static void logScope(String scopeName) {
        LogUtil.log("CoroutineScope", "scope: " + scopeName);
    }
}

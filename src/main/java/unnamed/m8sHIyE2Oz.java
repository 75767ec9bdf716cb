package unnamed;

public final class m8sHIyE2Oz {
    /**
     * Logs which coroutine scope is being handed out.
     */
    public static void oU6OoAbpx(String scopeName) {
        LogUtil.log("CoroutineScope", "scope: " + scopeName);
    }
}

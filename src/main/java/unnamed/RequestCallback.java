/*
 * FeedApi posts exactly one of these methods for each request it queues.
 */
package unnamed;

/** The outcome of a request, given on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T response);

    /** response is the server's reply when there was one, else null. */
    void onFailure(int code, String message, T response);
}

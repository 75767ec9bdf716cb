/*
 * Builds a GET request to the feed path of the content server and sends it on OkHttp's background
 * threads. Gson turns the JSON reply into a FeedApiResponse. request merges the FeedParams query
 * with optional extra pairs; every outcome is posted to the main looper, either directly or
 * through fail. One OkHttpClient and one Gson are shared by all callers through the single
 * INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the content server for feeds: GET feed?... on the base URL of the setting
 * content.base.url (read on each request). Requests run in the background; the callback is called
 * on the main thread.
 */
public final class FeedApi {
    private static final FeedApi INSTANCE = new FeedApi();

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static FeedApi getInstance() {
        return INSTANCE;
    }

    /**
     * A reply with code 0 goes to onSuccess; one with another code to onFailure with its code,
     * message and the reply; no reply (or one that can't be read) to onFailure with an ErrorCode
     * and no reply. extraQuery (may be null) is added to the query.
     */
    public void request(final RequestCallback<FeedApiResponse> callback, FeedParams params, Map<String, String> extraQuery) {
        // The property is read on every call, so a value set before a request, as the tests do,
        // takes effect for that request. A malformed value makes HttpUrl.get throw here on the
        // caller's thread, and no callback runs.
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("content.base.url", "http://localhost:8090/"))
                .newBuilder().addPathSegment("feed");
        // This is a copy, so extraQuery never changes the caller's FeedParams. LinkedHashMap keeps
        // the order of params, and an extra key that already exists keeps its place with the new
        // value: type=a, scene=b plus scene=c gives ?type=a&scene=c.
        Map<String, String> query = new LinkedHashMap<>(params.query);
        if (extraQuery != null) {
            query.putAll(extraQuery);
        }
        for (Map.Entry<String, String> entry : query.entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.log("FeedApi", "feed request failed: " + e);
                fail(callback, ErrorCode.NETWORK_ERROR, ErrorCode.getMessage(ErrorCode.NETWORK_ERROR), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final FeedApiResponse reply;
                try {
                    // The HTTP status is not checked: any body is parsed, and the code inside the
                    // reply decides the outcome.
                    reply = gson.fromJson(response.body().string(), FeedApiResponse.class);
                } catch (IOException | JsonParseException e) {
                    LogUtil.log("FeedApi", "feed reply unreadable: " + e);
                    fail(callback, ErrorCode.BAD_REPLY, ErrorCode.getMessage(ErrorCode.BAD_REPLY), null);
                    return;
                } finally {
                    // This runs on every path, including the early return, so the body is released
                    // before any callback is posted.
                    response.close();
                }
                // Gson yields null for an empty body.
                if (reply == null) {
                    fail(callback, ErrorCode.BAD_REPLY, ErrorCode.getMessage(ErrorCode.BAD_REPLY), null);
                } else if (reply.code != 0) {
                    fail(callback, reply.code, reply.msg, reply);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(reply));
                }
            }
        });
    }

    private static void fail(final RequestCallback<FeedApiResponse> callback, final int code, final String message, final FeedApiResponse reply) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(code, message, reply));
    }
}

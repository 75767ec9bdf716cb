/*
 * Holds the fields Gson fills from a feed reply. code and msg are package-private because FeedApi
 * reads them directly to choose between onSuccess and onFailure.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The content server's reply to a feed request. */
public class FeedApiResponse {
    @SerializedName("code")
    int code;
    @SerializedName("msg")
    String msg;
    @SerializedName("req_id")
    private String reqId;
    @SerializedName("data")
    private List<FeedItem> data;

    public String getReqId() {
        return reqId;
    }

    /**
     * This is null when the reply has no data field.
     */
    public List<FeedItem> getFeedList() {
        return data;
    }
}

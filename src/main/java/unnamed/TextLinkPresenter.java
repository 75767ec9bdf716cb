/*
 * Requests a video text-chain list from FeedApi, keeps the valid items, puts them into
 * chainAdapter, and reports the result to an optional callback and to the listener in params. The
 * requesting flag allows one request in flight; both response paths clear it. setParams and
 * setChainAdapter must be called before load, because the request reads params.mScene and
 * params.mArticleLevel and a successful response calls chainAdapter.setData. The listener gets
 * request start, success and failure, with per-item maps built from the response.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextLinkPresenter {

    public DPWidgetTextChainParams params;
    /**
     * Sent as the request's source value.
     */
    public final String sourceName = "open_sv_daoliu_card";
    public TextChainElement chainAdapter;
    public boolean requesting = false;

    public TextLinkPresenter() {
    }

    public final void fetchTextChain(boolean refresh, final IDPWidgetFactory.Callback callback) {
        // A second load while a request is pending returns without calling the callback or the
        // listener.
        if (requesting) {
            return;
        }
        // Set before the request is built, so a load during a pending request is dropped at the
        // guard.
        requesting = true;

        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            LogUtil.log("TextLinkPresenter", "onDPRequestStart");
        }

        FeedApi.getInstance().request(new RequestCallback<FeedApiResponse>() {
            @Override
            public void onFailure(int code, String message, FeedApiResponse feedApiResponse) {
                LogUtil.log("TextLinkPresenter", "text chain error: " + code + ", " + message);
                // Cleared before the callbacks, so a callback may start a new load at once.
                requesting = false;
                if (callback != null) {
                    callback.onError(code, message);
                }
                // The response may be null here; notifyRequestFail then sends no extra map.
                notifyRequestFail(code, message, feedApiResponse);
            }

            @Override
            public void onSuccess(FeedApiResponse feedApi) {
                // Only items passing isValid count. If none remain, the callback gets error -3,
                // chainAdapter is left unchanged and the listener is not notified. requesting is
                // cleared first, so a later load asks again either way.
                List<FeedItem> feedItemList = filterValid(feedApi.getFeedList());
                LogUtil.log("TextLinkPresenter", "text chain response: " + feedItemList.size());
                requesting = false;
                if (feedItemList.size() == 0) {
                    if (callback != null) {
                        callback.onError(ErrorCode.NO_DATA, ErrorCode.getMessage(ErrorCode.NO_DATA));
                    }
                    return;
                }

                // 更新数据到列表
                chainAdapter.setData(feedItemList);
                if (callback != null) {
                    callback.onSuccess(chainAdapter);
                }
                // The listener receives the unfiltered feed list, so it can see items that
                // filterValid dropped.
                notifyRequestSuccess(feedApi);
            }
        }, FeedParams.create()
                .source(sourceName)
                .type("video_text_chain")
                .scene(params.mScene)
                .articleLevel(params.mArticleLevel.getLevel()), null);
    }

    /**
     * Keeps the original order. It expects a non-null list whose items are non-null, since each
     * item's isValid is called.
     */
    public final List<FeedItem> filterValid(List<FeedItem> list) {
        List<FeedItem> valid = new ArrayList<>();
        for (FeedItem item : list) {
            if (item.isValid()) {
                valid.add(item);
            }
        }
        return valid;
    }

    public void setParams(DPWidgetTextChainParams params) {
        this.params = params;
    }

    public void setChainAdapter(TextChainElement chainAdapter) {
        this.chainAdapter = chainAdapter;
    }

    /**
     * Passes true as the refresh argument.
     */
    public void load(IDPWidgetFactory.Callback callback) {
        fetchTextChain(true, callback);
    }

    public final void notifyRequestSuccess(FeedApiResponse feedApiResponse) {
        if (params != null && params.mListener != null) {
            // A null response or an empty list is reported to the listener as a NO_DATA failure,
            // even though onSuccess led here.
            if (feedApiResponse == null) {
                params.mListener.onDPRequestFail(ErrorCode.NO_DATA, ErrorCode.getMessage(ErrorCode.NO_DATA), null);
                LogUtil.log("TextLinkPresenter", "onDPRequestFail: code = -3, msg = " + ErrorCode.getMessage(ErrorCode.NO_DATA));
                return;
            }
            List<FeedItem> feedItemList = feedApiResponse.getFeedList();
            if (feedItemList == null || feedItemList.isEmpty()) {
                params.mListener.onDPRequestFail(ErrorCode.NO_DATA, ErrorCode.getMessage(ErrorCode.NO_DATA), null);
                LogUtil.log("TextLinkPresenter", "onDPRequestFail: code = -3, msg = " + ErrorCode.getMessage(ErrorCode.NO_DATA));
                return;
            }
            List<Map<String, Object>> mapList = new ArrayList<>();
            // A fresh map is created after each add, so every item has its own map in mapList.
            Map<String, Object> map = new HashMap<>();
            for (FeedItem item : feedItemList) {
                map.put("req_id", feedApiResponse.getReqId());
                map.put("group_id", item.getGroupId());
                map.put("title", item.getTitle());
                map.put("video_duration", item.getVideoDuration());
                map.put("video_size", item.getVideoSize());
                map.put("category", item.getCategory());
                // author_name is left out, not set to null, when the item has no user info.
                if (item.getUserInfo() != null) {
                    map.put("author_name", item.getUserInfo().getName());
                }
                map.put("content_type", item.getContentType());
                map.put("is_stick", item.isStick());
                map.put("cover_list", item.getCoverList());
                mapList.add(map);
                map = new HashMap<>();
            }
            // The listener is called first, then each map is logged with its index.
            params.mListener.onDPRequestSuccess(mapList);
            for (int i = 0; i < mapList.size(); i++) {
                LogUtil.log("TextLinkPresenter", "onDPRequestSuccess i = " + i + ", map = " + mapList.get(i).toString());
            }
        }
    }

    public final void notifyRequestFail(int code, String msg, FeedApiResponse feedApiResponse) {
        if (params != null && params.mListener != null) {
            if (feedApiResponse == null) {
                params.mListener.onDPRequestFail(code, msg, null);
                LogUtil.log("TextLinkPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
                return;
            }
            // Only req_id is passed along with a failure.
            Map<String, Object> map = new HashMap<>();
            map.put("req_id", feedApiResponse.getReqId());
            params.mListener.onDPRequestFail(code, msg, map);
            LogUtil.log("TextLinkPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map.toString());
        }
    }
}

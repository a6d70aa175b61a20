/*
 * Adds an article's media to its HTML and keeps one native video player lined up with the page.
 * haveVideoArray and haveAudioArray must run first, because they load the arrays that the parse
 * methods and resizeNativeControl read. The parse methods then append placeholders or audio
 * controls to the jsoup document. Once the page is laid out, resizeNativeControl measures the
 * first placeholder in JavaScript, and placePlayer creates the player on first use and moves it to
 * that spot. The lifecycle methods pass pause, resume, full screen and teardown on to the player.
 */
package com.example.live;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.fenralia.app.cloud.ijkplayersdk.video.VideoPlayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Puts an article's own media (its "video_arr" and "audio_arr") into its page: a video gets a
 * placeholder in the page over which a native player is laid (in floatPlayerContainer, which
 * scrolls with the page), an audio an HTML audio control. resizeNativeControl asks the page where
 * the placeholder is and moves the player there (playerTop, in px of the page).
 */
public class WebViewInsertHandle {
    /**
     * Placeholder ids are this prefix plus the video's index. The first video's id is the one
     * resizeNativeControl looks for.
     */
    private static final String VIDEO_ID = "android_video_";

    private final Activity activity;
    private final ArticleItem article;
    private final WebBrowser webView;
    private JSONArray videos = new JSONArray();
    private JSONArray audios = new JSONArray();
    /**
     * True when the user paused by hand, so that onResume leaves the player paused.
     */
    private boolean handModePause;

    /** Where the page's native players go; none means the page shows no native player. */
    public ViewGroup floatPlayerContainer;
    public VideoPlayer videoPlayer;
    /** Top of the native player in the page, px; 0 while it has none. */
    public int playerTop;
    /** How far the page is scrolled, px. */
    public int scrollY;

    public WebViewInsertHandle(Activity activity, ArticleItem article, CatalogItem catalogItem, WebBrowser webView) {
        this.activity = activity;
        this.article = article;
        this.webView = webView;
    }

    /** Whether the article has videos of its own (and keeps them for the page). */
    public boolean haveVideoArray(ArticleItem item) {
        // Replaces the stored array on each call. An item without the key leaves it empty.
        videos = mediaArray(item, "video_arr");
        return videos.length() > 0;
    }

    public boolean haveAudioArray(ArticleItem item) {
        audios = mediaArray(item, "audio_arr");
        return audios.length() > 0;
    }

    private static JSONArray mediaArray(ArticleItem item, String key) {
        // A null item, or one without origin data, counts as having no media.
        JSONArray array = item == null || item.orginDataObject == null ? null : item.orginDataObject.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    /** A 16:9 placeholder at the end of the body for each video. */
    public void parseHTMLVideoNode(Document doc) {
        for (int i = 0; i < videos.length(); i++) {
            // A padding-top of 56.25% (9/16) of the width makes the div 16:9 with no fixed height.
            // For example, a width of 360 gives a height of 202.5.
            doc.body().appendElement("div").attr("id", VIDEO_ID + i)
                    .attr("style", "width:100%;padding-top:56.25%;");
        }
    }

    /** An audio control at the end of the body for each audio. */
    public void parseHTMLAudioNode(Document doc) {
        for (int i = 0; i < audios.length(); i++) {
            JSONObject audio = audios.optJSONObject(i);
            // A missing entry still gets a control, with an empty source.
            String url = audio == null ? "" : audio.optString("url");
            Element el = doc.body().appendElement("audio").attr("controls", "controls").attr("src", url);
            el.attr("style", "width:100%;");
        }
    }

    /** Lays the native player over the first video's placeholder, where the page now has it. */
    public void resizeNativeControl() {
        // Nothing to do without a container, a video or an activity.
        if (floatPlayerContainer == null || videos.length() == 0 || activity == null) {
            return;
        }
        // The script returns the placeholder's top in page coordinates (viewport top plus scroll)
        // and its height, joined by a comma. If the div is absent it returns an empty string.
        String js = "(function(){var e=document.getElementById('" + VIDEO_ID + "0');if(!e)return '';"
                + "var r=e.getBoundingClientRect();return (r.top+window.scrollY)+','+r.height;})()";
        webView.evaluateJavascript(js, value -> {
            // The result arrives JSON-encoded, so the quotes are stripped first. An empty result
            // splits into one part and is skipped.
            String[] parts = value == null ? new String[0] : value.replace("\"", "").split(",");
            // The callback runs later, so the activity may already be closing by then.
            if (parts.length != 2 || activity.isFinishing()) {
                return;
            }
            // The page measures in CSS pixels; multiplying by density gives view pixels. For
            // example, top 300 and height 202.5 at density 3 give 900 and 607.
            float density = activity.getResources().getDisplayMetrics().density;
            try {
                // A part that does not parse as a number leaves the player where it was.
                placePlayer((int) (Float.parseFloat(parts[0]) * density), (int) (Float.parseFloat(parts[1]) * density));
            } catch (NumberFormatException ignored) {
            }
        });
    }

    private void placePlayer(int top, int height) {
        playerTop = top;
        // The player is created only once; later calls just move and resize it.
        if (videoPlayer == null) {
            videoPlayer = new VideoPlayer(activity);
            VideoPlayObj obj = new VideoPlayObj();
            obj.setTitle(article.getTitle());
            JSONObject video = videos.optJSONObject(0);
            // The player's lines come only from the first video, through VideoAddressGet.
            JSONArray lines = video == null ? new JSONArray() : VideoAddressGet.getAddress(video);
            for (int i = 0; i < lines.length(); i++) {
                VideoPlayObj.VideoLineItem line = new VideoPlayObj.VideoLineItem();
                line.setAddress(lines.optJSONObject(i).optString("url"));
                line.setQuality(lines.optJSONObject(i).optString("title"));
                obj.getMediaItem().add(line);
            }
            videoPlayer.addMediaObjs(obj);
            videoPlayer.setSmallBacBtnActivity(activity);
            videoPlayer.hideButtonBack();
            videoPlayer.playVideobj(0);
            // Added to the container only when created, so repeated resizes never add it twice.
            floatPlayerContainer.addView(videoPlayer);
        }
        // The width fills the container, and the top margin is the page offset. Because the
        // container scrolls with the page, the page offset is used rather than the on-screen
        // position.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.topMargin = top;
        videoPlayer.setLayoutParams(lp);
        videoPlayer.setVisibility(View.VISIBLE);
    }

    public boolean videoViewPlaying() {
        return videoPlayer != null && videoPlayer.isPlaying();
    }

    public boolean isHandModePause() {
        return handModePause;
    }

    public void setIsHandModePause(boolean handModePause) {
        this.handModePause = handModePause;
    }

    public void onPause() {
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    public void onResume() {
        // A pause the user made by hand survives the activity's resume.
        if (videoPlayer != null && !handModePause) {
            videoPlayer.resume();
        }
    }

    public boolean isFullScreen() {
        return videoPlayer != null && videoPlayer.isFullScreen();
    }

    public void toggleFullScreen() {
        if (videoPlayer != null) {
            videoPlayer.toggleFullScreen();
        }
    }

    /**
     * Stops the player, drops its receivers, takes it off the container and forgets it, so the
     * next resizeNativeControl builds a new player. playerTop goes back to 0.
     */
    public void destory() {
        if (videoPlayer != null) {
            videoPlayer.stop();
            videoPlayer.onUnregisterReceiver();
            if (floatPlayerContainer != null) {
                floatPlayerContainer.removeView(videoPlayer);
            }
            videoPlayer = null;
        }
        playerTop = 0;
    }
}

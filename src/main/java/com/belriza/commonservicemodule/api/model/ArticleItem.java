/*
 * Holds one content item's fields and builds it from JSON through parse, from Intent extras
 * through praseIntentDataToArticleItem, or from a Parcel. Some setters derive more state from
 * their argument: setAppCustomParams decodes SDK, style and movie data from a JSON string,
 * setCustomColumn builds the disclaimer, and setHtmlUrl can change the type. spider and
 * spider_user act as two names for one value, and each accessor fills the empty one from the
 * other. writeToParcel and the Parcel constructor must keep the same field order. Items with a
 * positive id compare and hash by id.
 */
package com.belriza.commonservicemodule.api.model;

import com.example.live.AudioListItem;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most interface methods just return or store a field. Some derive a value, return a constant, or
 * return the item itself. Only the fields listed in writeToParcel survive parcelling.
 */
public class ArticleItem implements Parcelable, Cloneable, IAppfacMore, UserRecommend.KeyWord,ICommentObj, ComponenInterFace, IZiMeiTi2ListItemInfo, IMenuItemList {

    /**
     * A value above zero makes equals and hashCode compare items by id; zero or below falls back
     * to instance identity.
     */
    protected long id;
    protected int catalogId;
    protected int cid;
    /**
     * Compared with TypeX constants in getVideo and getAudio. setHtmlUrl overwrites it when given
     * an address containing "http".
     */
    protected int type;
    /**
     * Stored as given, but getTitle hands out "" for null or empty.
     */
    private String title;
    private String real_title;
    private String ReferCatalogName;
    protected String logo;
    protected String summary;
    protected String icon;
    protected int fromComponent = 0;
    protected long hitCount;
    protected String ReferName;
    /**
     * This and onlyTitle default to true for items built by the no-argument constructor or by
     * parse.
     */
    protected boolean linkNews = true;
    protected boolean onlyTitle = true;
    /**
     * Raw JSON text. Only setAppCustomParams decodes it into sdkFlag, sdkPara, cmsCustomStyle,
     * movie, liveStatus and zerenbianji; writing the field directly skips that decoding.
     */
    protected String AppCustomParams;
    /**
     * Derived by setAppCustomParams from the "customStyle" object and not written to the parcel,
     * so it is rebuilt when the Parcel constructor calls setAppCustomParams.
     */
    protected CMSFieldStyle cmsCustomStyle;
    /**
     * Raw JSON text. setCustomColumn builds disclaimer from it, but the Parcel constructor assigns
     * this field directly, so disclaimer stays null after unparcelling.
     */
    protected String customColumn;
    public String share_title;
    public String share_abstract;
    protected String url;
    protected String content;
    private long commentCount;
    protected String image;
    protected String videoType;
    protected String vid;
    private String prop4;


    @Override
    public String getProp4() {
        return prop4;
    }

    @Override
    public void setProp4(String prop4) {
        this.prop4 = prop4;
    }

    protected String prop2;
    protected String parentId;
    protected String listPic;
    protected String slidePic;
    protected String htmlUrl;

    /**
     * getVideo may replace an empty value with "{}" when the type is TypeX.NEWS.VIDEO, so this
     * field can change on a read.
     */
    protected String video;

    protected String audio;
    protected String audio_logo;
    protected String audio_title;

    /**
     * Kept as a string. Only "1" enables comments in canComment, and getIsComment reports "0" for
     * null or empty.
     */
    protected String isComment;
    protected int isAdvertisement;
    protected int isBarrage;

    protected int isSupport;
    private long supportCount;
    public long interactionCount;

    protected String ReferSourceID;
    protected Object tag;

    protected String video_logo;
    /**
     * sdkPara and sdkFlag are set from the "sdkInfo" object in setAppCustomParams. They are not
     * cleared when later params lack that object or are empty.
     */
    public String sdkPara;
    public String sdkFlag;
    public String Author;
    private String livetype;

    public String avatar;

    public String shareTitle;
    public String shareImage;

    public int is_share;

    @Override
    public String getSpiderId() {
        if (getSpider_user() != null) {
            return getSpider_user().getUserId();
        }
        return null;
    }

    /**
     * spider and spider_user mirror each other. Each getter copies the other when its own is null,
     * and each setter copies into the other only when that one is still null, so the two can hold
     * different objects once both have been set separately.
     */
    protected Spider spider;
    protected CustomColumns customColumns;

    /**
     * Package-private. getMovie creates an empty AppCustomMovie on demand, so callers of that
     * getter never see null.
     */
    AppCustomMovie movie;

    protected String wechatUrl;

    protected List<String> keyword;

    private String Attribute;

    public ShowSwitch mShowSwitch;

    public Share_poster share_poster;

    public boolean isCustomTitileFlag;

    public CMSFieldStyle getCmsCustomStyle() {
        return cmsCustomStyle;
    }

    public boolean hasCmsCustomStyle() {
        // A style whose type is 0 counts as no style. This is also the type setAppCustomParams
        // assigns when "customStyle" has no "type" key.
        return cmsCustomStyle != null && cmsCustomStyle.getType() != 0;
    }

    public void setCmsCustomStyle(CMSFieldStyle cmsCustomStyle) {
        this.cmsCustomStyle = cmsCustomStyle;
    }

    public String hot_number_format;

    protected String publishdate_format;

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    protected String goodsID;
    private String price;//当前价格
    private String vip_price;//VIP价格
    private int is_vip_price;//是否显示VIP价格 0不显示 1显示
    private String pay_tips;//价格描述

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getPay_tips() {
        return pay_tips;
    }

    public void setPay_tips(String pay_tips) {
        this.pay_tips = pay_tips;
    }

    public boolean getIs_vip_price() {
        // Only the exact value 1 gives true; 0, 2 or any other number gives false.
        return is_vip_price == 1;
    }

    public void setIs_vip_price(int is_vip_price) {
        this.is_vip_price = is_vip_price;
    }

    public ShowSwitch getmShowSwitch() {
        return mShowSwitch;
    }

    public void setmShowSwitch(ShowSwitch mShowSwitch) {
        this.mShowSwitch = mShowSwitch;
    }

    private boolean isFromUsetCenter;

    public String favorCount_format;

    public String getFavorCount_format() {
        return favorCount_format;
    }

    public void setFavorCount_format(String favorCount_format) {
        this.favorCount_format = favorCount_format;
    }

    public String catalogName;

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String tipImage;

    public String getTipImage() {
        return tipImage;
    }

    public void setTipImage(String tipImage) {
        this.tipImage = tipImage;
    }

    public String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String location;


    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isCurrentPlay = false;
    public boolean isFromTop = false;

    /**
     * These four codes are defined here. liveStatus is read as a plain int from the "movie" block
     * and is not checked against them.
     */
    public static final int LIVE_STATE_NOTICE = 0;
    public static final int LIVE_STATE_LIVING = 1;
    public static final int LIVE_STATE_END = 2;
    public static final int LIVE_STATE_BACK = 3;//直播回放



    private boolean isShanShiPinVideoStyle = false;//闪视频样式
    public int liveStatus;//直播状态


    private String SourceImage;
    public String author;

    public int chatRoomOpen = 0;

    public String tipVideoAdress;
    public String tipPerson;
    private boolean onlyId = false;

    private String small_procedures_path;

    /**
     * Starts as "" rather than null; getPublishdate also maps a later null or empty value to "".
     */
    protected String publishdate = "";
    public boolean isPlayNow = false;

    /**
     * Both flags default to 1 and are carried through the parcel.
     */
    protected int showreadingcountflag = 1;
    protected int tagsflag = 1;

    private String text_audio_url;

    protected Spider spider_user;

    public String zerenbianji;

    @Override
    public int getImage_counts() {
        return image_counts;
    }

    @Override
    public void setImage_counts(int image_counts) {
        this.image_counts = image_counts;
    }

    private int image_counts;

    /**
     * Opaque slot. buildComponent stores its ComponentItem here and reuses it on later calls when
     * it holds a ComponentItem. It is not parcelled.
     */
    public Object extendField;

    public String getSubgroup() {
        return subgroup;
    }

    public void setSubgroup(String subgroup) {
        this.subgroup = subgroup;
    }

    /**
     * JSON text that buildComponent parses into a new ComponentItem when extendField does not
     * already hold one.
     */
    private String subgroup;

    /**
     * Nested items. This list, list, and other fields absent from writeToParcel come back null or
     * at their defaults after unparcelling.
     */
    private List<ArticleItem> special;

    public String getSourceImage() {
        return SourceImage;
    }

    public void setSourceImage(String sourceImage) {
        SourceImage = sourceImage;
    }


    public String getText_audio_url() {
        return text_audio_url;
    }

    public void setText_audio_url(String text_audio_url) {
        this.text_audio_url = text_audio_url;
    }

    public String getAndroid_scheme() {
        return android_scheme;
    }

    public void setAndroid_scheme(String android_scheme) {
        this.android_scheme = android_scheme;
    }

    private String android_scheme;

    public String getAndroid_download() {
        return android_download;
    }

    public void setAndroid_download(String android_download) {
        this.android_download = android_download;
    }

    private String android_download;

    public CustomColumns getCustomColumns() {
        return customColumns;
    }

    public void setCustomColumns(CustomColumns customColumns) {
        this.customColumns = customColumns;
    }

    @Override
    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }

    @Override
    public String getLivetype() {
        return livetype;
    }

    @Override
    public void setLivetype(String livetype) {
        this.livetype = livetype;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public String getReferCatalogName() {
        return ReferCatalogName;
    }

    public void setReferCatalogName(String referCatalogName) {
        ReferCatalogName = referCatalogName;
    }

    @Override
    public Spider getSpider_user() {
        if (spider_user == null && spider != null) {
            spider_user = spider;
        }
        return spider_user;
    }

    @Override
    public void setSpider_user(Spider spider_user) {
        if (spider == null && spider_user != null) {
            spider = spider_user;
        }
        this.spider_user = spider_user;
    }

    public Share_poster getShare_poster() {
        return share_poster;
    }

    public void setShare_poster(Share_poster share_poster) {
        this.share_poster = share_poster;
    }

    public int getShowreadingcountflag() {
        return showreadingcountflag;
    }

    public void setShowreadingcountflag(int showreadingcountflag) {
        this.showreadingcountflag = showreadingcountflag;
    }

    public int getTagsflag() {
        return tagsflag;
    }

    public void setTagsflag(int tagsflag) {
        this.tagsflag = tagsflag;
    }

    public Spider getSpider() {
        // Mirror of getSpider_user: adopts spider_user when this field is null.
        if (spider == null && spider_user != null) {
            spider = spider_user;
        }
        return spider;
    }

    /**
     * Mirror of setSpider_user: fills spider_user only while it is empty.
     */
    public void setSpider(Spider spider) {
        if (spider_user == null && spider != null) {
            spider_user = spider;
        }
        this.spider = spider;
    }

    protected Disclaimer disclaimer;

    public Disclaimer getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(Disclaimer disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getSdkFlag() {
        return sdkFlag;
    }

    public String getSdkPara() {
        return sdkPara;
    }

    public int getFromComponent() {
        return fromComponent;
    }

    public boolean isOnlyId() {
        return onlyId;
    }

    public void setOnlyId(boolean onlyId) {
        this.onlyId = onlyId;
    }

    public void setFromComponent(int fromComponent) {
        this.fromComponent = fromComponent;
    }

    public boolean isLinkNews() {
        return linkNews;
    }

    public void setLinkNews(boolean linkNews) {
        this.linkNews = linkNews;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShare_abstract() {
        return share_abstract;
    }

    public void setShare_abstract(String share_abstract) {
        this.share_abstract = share_abstract;
    }


    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }


    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Starts with a non-empty default, so getRedirectUrl returns that value until a setter or the
     * parcel replaces it.
     */
    private String redirectUrl = "aaaaa";

    public String getWechatUrl() {
        return wechatUrl;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }

    public String getPublishdate_format() {
        return publishdate_format;
    }

    public void setPublishdate_format(String publishdate_format) {
        this.publishdate_format = publishdate_format;
    }

    public boolean isFromUsetCenter() {
        return isFromUsetCenter;
    }

    public void setFromUsetCenter(boolean fromUsetCenter) {
        isFromUsetCenter = fromUsetCenter;
    }

    public long getInteractionCount() {
        return interactionCount;
    }

    public void setInteractionCount(long interactionCount) {
        this.interactionCount = interactionCount;
    }


    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getReferSourceID() {
        return ReferSourceID;
    }

    public void setReferSourceID(String referSourceID) {
        ReferSourceID = referSourceID;
    }

    public int getIsAdvertisement() {
        return isAdvertisement;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setIsAdvertisement(int isAdvertisement) {
        this.isAdvertisement = isAdvertisement;
    }

    public int getIsBarrage() {
        return isBarrage;
    }

    public void setIsBarrage(int isBarrage) {
        this.isBarrage = isBarrage;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    @Override
    public long getSupportCount() {
        return supportCount;
    }

    @Override
    public void setSupportCount(long supportCount) {
        this.supportCount = supportCount;
    }

    public ArticleItem() {
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }

    public String getReal_title() {
        return real_title;
    }

    public void setReal_title(String real_title) {
        this.real_title = real_title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    public String getVideo_logo() {
        return video_logo;
    }

    public void setVideo_logo(String video_logo) {
        this.video_logo = video_logo;
    }

    @Override
    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getCommentCount() {
        return commentCount;
    }

    @Override
    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }


    public String getProp2() {
        return prop2;
    }

    public void setProp2(String prop2) {
        this.prop2 = prop2;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getListPic() {
        return listPic;
    }

    public void setListPic(String listPic) {
        this.listPic = listPic;
    }

    public String getSlidePic() {
        return slidePic;
    }

    public void setSlidePic(String slidePic) {
        this.slidePic = slidePic;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {

        this.htmlUrl = htmlUrl;

        if (!TextUtils.isEmpty(htmlUrl) && this.htmlUrl.contains("http")) {
            this.type = TypeX.CUSTOM.ACTIVITY;

        }
    }

    public String getVideo() {
        // For video-typed items a missing value is replaced, and stored, as "{}", so callers that
        // parse the result as JSON get an empty object. Other types return the field unchanged,
        // possibly null.
        if ((this.type == TypeX.NEWS.VIDEO) && TextUtils.isEmpty(video)) {
            video = "{}";
        }
        return video;
    }

    public String getAudio() {
        // Same rule as getVideo for TypeX.NEWS.AUDIO: an empty value becomes the stored text "{}".
        if (this.type == TypeX.NEWS.AUDIO && TextUtils.isEmpty(audio)) {
            audio = "{}";
        }
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }


    public String getAudio_logo() {
        return audio_logo;
    }

    public void setAudio_logo(String audio_logo) {
        this.audio_logo = audio_logo;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }


    public String getPublishdate() {
        // Maps null or empty to "", matching the field's initial value.
        if (TextUtils.isEmpty(publishdate)) {
            return "";
        }
        return publishdate;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Object getExtendField() {
        return extendField;
    }

    public void setExtendField(Object extendField) {
        this.extendField = extendField;
    }


    public String getIsComment() {
        // Defaults to "0" for null or empty input, so canComment is false unless the value is
        // exactly "1".
        if (TextUtils.isEmpty(isComment)) {
            return "0";
        }
        return isComment;
    }

    public final boolean canComment() {
        // Compares against "1" through getIsComment, so values like "2" or "true" disable
        // comments.
        return "1".equals(getIsComment());
    }

    public void setIsComment(String isComment) {
        // Normalizes null or empty to "0" at store time. Parcel reading assigns the field
        // directly, so a null from the parcel stays null but is still read as "0".
        this.isComment = TextUtils.isEmpty(isComment) ? "0" : isComment;
    }


    public String getCommentCount_format() {
        return commentCount_format;
    }

    public void setCommentCount_format(String commentCount_format) {
        this.commentCount_format = commentCount_format;
    }

    public String getHitCount_format() {
        return hitCount_format;
    }

    public void setHitCount_format(String hitCount_format) {
        this.hitCount_format = hitCount_format;
    }

    protected String hitCount_format;
    protected String commentCount_format;

    @Override
    public long getHitCount() {
        return hitCount;
    }

    @Override
    public void setHitCount(long hitCount) {
        this.hitCount = hitCount;
    }

    public String getReferName() {
        return ReferName;
    }

    public void setReferName(String referName) {
        ReferName = referName;
    }

    public boolean isOnlyTitle() {
        return onlyTitle;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setOnlyTitle(boolean onlyTitle) {
        this.onlyTitle = onlyTitle;
    }

    private String authorId;

    public String getZerenbianji() {
        return zerenbianji;
    }

    public void setZerenbianji(String zerenbianji) {
        this.zerenbianji = zerenbianji;
    }

    public String getCustomColumn() {
        return customColumn;
    }

    /**
     * Stores the raw text and then tries to build disclaimer from its "disclaimer" object's "name"
     * and "value", each defaulting to "". Any JSON or lookup failure is printed and swallowed.
     */
    public void setCustomColumn(String customColumn) {
        this.customColumn = customColumn;
        // With null input the old disclaimer is kept untouched.
        if (customColumn == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(customColumn);

            // When the key is absent this is null. The next lines then fail inside the try after
            // disclaimer was already replaced, leaving a fresh Disclaimer without name or value.
            JSONObject object = jsonObject.optJSONObject("disclaimer");

            disclaimer = new Disclaimer();
            disclaimer.setName(object.optString("name", ""));
            disclaimer.setValue(object.optString("value", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAppCustomParams() {
        return AppCustomParams;
    }

    /**
     * Stores the raw text and decodes three optional blocks: "sdkInfo" sets sdkFlag and sdkPara,
     * "customStyle" sets cmsCustomStyle, and "movie" sets liveStatus, zerenbianji and movie. For
     * example {"customStyle":{"type":2,"imgPath":["a","b"]}} yields a style of type 2 with paths a
     * and b, with the SDK fields and movie left as they were.
     */
    public void setAppCustomParams(String appCustomParams) {
        this.AppCustomParams = appCustomParams;
        // Empty or null input drops only the style. sdkFlag, sdkPara, movie and liveStatus keep
        // their previous values.
        if (TextUtils.isEmpty(appCustomParams)) {
            this.cmsCustomStyle = null;
        } else {
            try {
                JSONObject object = new JSONObject(AppCustomParams);
                JSONObject sdkObject = object.optJSONObject("sdkInfo");
                if (sdkObject != null) {
                    sdkFlag = sdkObject.optString("sdkFlag", "");
                    sdkPara = sdkObject.optString("sdkPara", "");

                }
                // When "customStyle" is absent, cmsCustomStyle is set to null and the "movie"
                // block below is still read.
                JSONObject styleObject = object.optJSONObject("customStyle");
                if (styleObject == null) {
                    this.cmsCustomStyle = null;
                } else {
                // A missing "type" gives 0, which hasCmsCustomStyle treats as no style.
                int styleType = styleObject.optInt("type", 0);
                JSONArray imgPathArray = styleObject.optJSONArray("imgPath");
                this.cmsCustomStyle = new CMSFieldStyle();
                cmsCustomStyle.type = styleType;

                // Empties the path list before filling it from the current JSON array.
                cmsCustomStyle.imgPath.clear();

                // A missing "imgPath" array leaves the list empty. Null entries in the array are
                // stored as "".
                for (int i = 0; imgPathArray != null && i < imgPathArray.length(); i++) {
                    cmsCustomStyle.imgPath.add(imgPathArray.optString(i, ""));
                }
                }

                JSONObject movieObject = object.optJSONObject("movie");
                if (movieObject != null) {
                    // optInt yields 0 when the key is missing, which equals LIVE_STATE_NOTICE.
                    // optString yields "" for a missing "zerenbianji".
                    liveStatus = movieObject.optInt("liveStatus");
                    zerenbianji = movieObject.optString("zerenbianji");
                    // A present "movie" block always replaces movie with a new object, so fields
                    // set earlier on the old movie are lost. Missing keys default to "", and
                    // "isStudyContent" defaults to "0".
                    movie = new AppCustomMovie();
                    movie.setEnName(movieObject.optString("enName", ""));
                    movie.setMvTime(movieObject.optString("mvTime", ""));
                    movie.setYear(movieObject.optString("year", ""));
                    movie.setAudioplayerImagePath(movieObject.optString("audioplayerImagePath", ""));
                    movie.setShareThumbnail(movieObject.optString("shareThumbnail", ""));
                    movie.setShareTitle(movieObject.optString("shareTitle", ""));
                    movie.setShareSummary(movieObject.optString("shareSummary", ""));
                    movie.setIsStudyContent(movieObject.optString("isStudyContent", "0"));


                }

            } catch (Exception e) {
                // On any failure, including invalid JSON, only the style is reset. SDK or movie
                // values assigned before the exception stay in place.
                this.cmsCustomStyle = null;
            }
        }

    }

    public AppCustomMovie getMovie() {
        // Lazily creates an empty movie, so the result is never null.
        if (movie == null) {
            movie = new AppCustomMovie();
        }
        return movie;
    }

    public void setMovie(AppCustomMovie movie) {
        // Null is replaced by an empty AppCustomMovie, keeping the non-null guarantee that
        // getMovie relies on.
        if (movie == null)
            movie = new AppCustomMovie();
        this.movie = movie;
    }


    private String small_procedures_id;//小程序id

    public String getSmall_procedures_id() {
        return small_procedures_id;
    }

    public void setSmall_procedures_id(String small_procedures_id) {
        this.small_procedures_id = small_procedures_id;
    }

    public String getSmall_procedures_path() {
        return small_procedures_path;
    }

    public void setSmall_procedures_path(String small_procedures_path) {
        this.small_procedures_path = small_procedures_path;
    }

    public String getAttribute() {
        return Attribute;
    }

    public void setAttribute(String attribute) {
        Attribute = attribute;
    }

    public boolean isDubbing() {
        // Treats Attribute as a comma-separated list and looks for an entry exactly equal to
        // "dubbing". For example "audio,dubbing" gives true, while "audio, dubbing" gives false
        // because of the space.
        if (TextUtils.isEmpty(Attribute)) {
            return false;
        }
        String[] as = Attribute.split(",");
        // split drops trailing empty strings, so input such as "," yields an empty array and
        // false.
        if (as.length == 0) {
            return false;
        }
        for (String s : as) {
            if ("dubbing".equals(s)) {
                return true;
            }
        }

        return false;
    }

    private String ReferTarget;

    private String PayType;


    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getReferTarget() {
        return ReferTarget;
    }

    public Long getReferTargetLong() {
        // Returns the first comma-separated number of ReferTarget. For example "12,34" gives 12,
        // and null or "" give 0.
        if (TextUtils.isEmpty(ReferTarget))
            return 0L;
        String[] data = ReferTarget.split(",");
        // Input made only of commas, such as ",,", splits to an empty array and returns 0.
        if (data.length == 0) {
            return 0L;
        }
        // Long.parseLong throws NumberFormatException when the first entry is not a decimal long,
        // for example "abc,5" or " 12".
        return Long.parseLong(data[0]);
    }

    public void setReferTarget(String referTarget) {
        ReferTarget = referTarget;
    }


    private String cps_id;

    public String getCps_id() {
        return cps_id;
    }

    public void setCps_id(String cps_id) {
        this.cps_id = cps_id;
    }

    public String getTipPerson() {
        return tipPerson;
    }

    public void setTipPerson(String tipPerson) {
        this.tipPerson = tipPerson;
    }

    public String getTipVideoAdress() {
        return tipVideoAdress;
    }

    public void setTipVideoAdress(String tipVideoAdress) {
        this.tipVideoAdress = tipVideoAdress;
    }

    public String getHot_number_format() {
        return hot_number_format;
    }

    public void setHot_number_format(String hot_number_format) {
        this.hot_number_format = hot_number_format;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Exception e){
            e.printStackTrace();
            return this;
        }
    }

    public static ArticleItem parse(JSONObject obj) {
        // Converts the object to its JSON text and parses that string, then replaces the stored
        // original with the caller's own JSONObject instance in place of the re-parsed copy.
        ArticleItem item = parse(obj + "");
        item.orginData = obj + "";
        item.orginDataObject = obj;
        return item;
    }

    /**
     * Shared static "yyyy-MM-dd" formatter using the device default locale.
     */
    public static final SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static SimpleDateFormat getDateFormat() {
        return DateFormat;
    }

    public String orginData;
    public JSONObject orginDataObject;
    public static ArticleItem parse(String obj) {

        ArticleItem item = com.alibaba.fastjson.JSONObject.parseObject(obj, ArticleItem.class);
        item.orginData = obj;
        // Keeps an org.json copy of the same text in orginDataObject. If org.json cannot parse it,
        // the error is printed and the field stays null while the mapped item is still returned.
        try {
            item.orginDataObject = new JSONObject(obj);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.catalogId);
        dest.writeInt(this.cid);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.real_title);
        dest.writeString(this.ReferCatalogName);
        dest.writeString(this.logo);
        dest.writeString(this.summary);
        dest.writeString(this.icon);
        dest.writeInt(this.fromComponent);
        dest.writeLong(this.hitCount);
        dest.writeString(this.ReferName);
        dest.writeByte(this.linkNews ? (byte) 1 : (byte) 0);
        dest.writeByte(this.onlyTitle ? (byte) 1 : (byte) 0);
        dest.writeString(this.AppCustomParams);
        dest.writeString(this.customColumn);
        dest.writeString(this.share_title);
        dest.writeString(this.share_abstract);
        dest.writeString(this.url);
        dest.writeString(this.content);
        dest.writeLong(this.commentCount);
        dest.writeString(this.image);
        dest.writeString(this.videoType);
        dest.writeString(this.vid);
        dest.writeString(this.prop4);
        dest.writeString(this.prop2);
        dest.writeString(this.parentId);
        dest.writeString(this.listPic);
        dest.writeString(this.slidePic);
        dest.writeString(this.htmlUrl);
        dest.writeString(this.video);
        dest.writeString(this.audio);
        dest.writeString(this.audio_logo);
        dest.writeString(this.audio_title);
        dest.writeString(this.publishdate);
        dest.writeString(this.isComment);
        dest.writeInt(this.isAdvertisement);
        dest.writeInt(this.isBarrage);
        dest.writeInt(this.isSupport);
        dest.writeLong(this.supportCount);
        dest.writeLong(this.interactionCount);
        dest.writeString(this.ReferSourceID);
        // writeValue accepts only types the Parcel can encode. The constructor reads this value
        // with ArticleItem's class loader.
        dest.writeValue(this.tag);
        dest.writeString(this.video_logo);
        dest.writeString(this.sdkPara);
        dest.writeString(this.sdkFlag);
        dest.writeString(this.Author);
        dest.writeString(this.livetype);
        dest.writeString(this.avatar);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareImage);
        dest.writeInt(this.is_share);
        // spider and spider_user are written separately, so the constructor restores them as two
        // independent values instead of re-linking them.
        dest.writeParcelable(this.spider, flags);
        dest.writeParcelable(this.customColumns, flags);
        dest.writeParcelable(this.movie, flags);
        dest.writeString(this.wechatUrl);
        dest.writeStringList(this.keyword);
        dest.writeString(this.Attribute);
        dest.writeParcelable(this.mShowSwitch, flags);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.publishdate_format);
        dest.writeString(this.goodsID);
        dest.writeString(this.price);
        dest.writeString(this.hitCount_format);
        dest.writeString(this.commentCount_format);
        dest.writeString(this.android_scheme);
        dest.writeString(this.android_download);
        dest.writeString(this.ReferTarget);
        dest.writeString(this.PayType);
        dest.writeString(this.cps_id);
        dest.writeString(this.author);
        dest.writeInt(this.tagsflag);
        dest.writeInt(this.showreadingcountflag);
        dest.writeInt(this.chatRoomOpen);
        dest.writeParcelable(this.spider_user, flags);
        dest.writeString(this.text_audio_url);
        dest.writeString(this.location);
        dest.writeString(this.duration);
        dest.writeString(this.tipImage);
        dest.writeString(this.catalogName);
        dest.writeString(this.favorCount_format);
        dest.writeString(this.tipVideoAdress);
        dest.writeString(this.tipPerson);
        // Written last as one byte, 1 for true; the constructor reads it last.
        dest.writeByte((byte) (onlyId ? 1 : 0));
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Only app custom params go
     * through their setter, so derived style, liveStatus and zerenbianji are rebuilt while
     * disclaimer and the htmlUrl type rule are not applied.
     */
    protected ArticleItem(Parcel in) {
        this.id = in.readLong();
        this.catalogId = in.readInt();
        this.cid = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.real_title = in.readString();
        this.ReferCatalogName = in.readString();
        this.logo = in.readString();
        this.summary = in.readString();
        this.icon = in.readString();
        this.fromComponent = in.readInt();
        this.hitCount = in.readLong();
        this.ReferName = in.readString();
        this.linkNews = in.readByte() != 0;
        this.onlyTitle = in.readByte() != 0;
        // The setter also assigns sdkPara, sdkFlag and movie. Later reads of those three from the
        // parcel overwrite the decoded values, so the parcelled values win.
        this.setAppCustomParams(in.readString());
        this.customColumn = in.readString();
        this.share_title = in.readString();
        this.share_abstract = in.readString();
        this.url = in.readString();
        this.content = in.readString();
        this.commentCount = in.readLong();
        this.image = in.readString();
        this.videoType = in.readString();
        this.vid = in.readString();
        this.prop4 = in.readString();
        this.prop2 = in.readString();
        this.parentId = in.readString();
        this.listPic = in.readString();
        this.slidePic = in.readString();
        this.htmlUrl = in.readString();
        this.video = in.readString();
        this.audio = in.readString();
        this.audio_logo = in.readString();
        this.audio_title = in.readString();
        this.publishdate = in.readString();
        this.isComment = in.readString();
        this.isAdvertisement = in.readInt();
        this.isBarrage = in.readInt();
        this.isSupport = in.readInt();
        this.supportCount = in.readLong();
        this.interactionCount = in.readLong();
        this.ReferSourceID = in.readString();
        this.tag = in.readValue(ArticleItem.class.getClassLoader());
        this.video_logo = in.readString();
        this.sdkPara = in.readString();
        this.sdkFlag = in.readString();
        this.Author = in.readString();
        this.livetype = in.readString();
        this.avatar = in.readString();
        this.shareTitle = in.readString();
        this.shareImage = in.readString();
        this.is_share = in.readInt();
        // Assigned directly without the mirroring setters, so spider and spider_user come back as
        // they were written.
        this.spider = in.readParcelable(Spider.class.getClassLoader());
        this.customColumns = in.readParcelable(CustomColumns.class.getClassLoader());
        this.movie = in.readParcelable(AppCustomMovie.class.getClassLoader());
        this.wechatUrl = in.readString();
        // Rebuilds the list written by writeStringList; a null list written there reads back as
        // null.
        this.keyword = in.createStringArrayList();
        this.Attribute = in.readString();
        this.mShowSwitch = in.readParcelable(ShowSwitch.class.getClassLoader());
        this.redirectUrl = in.readString();
        this.publishdate_format = in.readString();
        this.goodsID = in.readString();
        this.price = in.readString();
        this.hitCount_format = in.readString();
        this.commentCount_format = in.readString();
        this.android_scheme = in.readString();
        this.android_download = in.readString();
        this.ReferTarget = in.readString();
        this.PayType = in.readString();
        this.cps_id = in.readString();
        this.author = in.readString();
        this.tagsflag = in.readInt();
        this.showreadingcountflag = in.readInt();
        this.chatRoomOpen = in.readInt();
        this.spider_user = in.readParcelable(Spider.class.getClassLoader());
        this.text_audio_url = in.readString();
        this.location = in.readString();
        this.duration = in.readString();
        this.tipImage = in.readString();
        this.catalogName = in.readString();
        this.favorCount_format = in.readString();
        this.tipVideoAdress = in.readString();
        this.tipPerson = in.readString();
        this.onlyId = in.readByte() != 0;
    }

    /**
     * Android uses this to recreate items from a Parcel through the protected constructor, and to
     * allocate typed arrays.
     */
    public static final Creator<ArticleItem> CREATOR = new Creator<ArticleItem>() {
        @Override
        public ArticleItem createFromParcel(Parcel source) {
            return new ArticleItem(source);
        }

        @Override
        public ArticleItem[] newArray(int size) {
            return new ArticleItem[size];
        }
    };

    ComponentItem componentItem;

    public ComponentItem buildComponent() {
        // Caches one ComponentItem per item. The first call wins, and later changes to subgroup
        // are ignored while the cache is set.
        if (this.componentItem != null) {
            return this.componentItem;
        }

        // Reuses a ComponentItem already stored in extendField instead of parsing subgroup again.
        if (this.extendField != null && this.extendField instanceof ComponentItem) {
            this.componentItem = (ComponentItem) this.extendField;
        } else {
            this.componentItem = new ComponentItem();
            // A null or invalid subgroup makes parsing throw; the error is swallowed and an empty
            // ComponentItem is kept.
            try {
                this.componentItem.parse(new JSONObject(this.getSubgroup()));
            } catch (Exception e) {

            }finally {
                // Runs even after a failed parse, so extendField always ends up holding the cached
                // ComponentItem.
                this.extendField = this.componentItem;
            }
        }



        // Copied on every call, so a ShowSwitch changed after the first build still reaches the
        // cached component.
        this.componentItem.mShowSwitch = mShowSwitch;
        return componentItem;
    }

    @Override
    public String getPublishDate_format() {
        return publishdate_format;
    }

    @Override
    public void setPublishDate_format(String publishDate_format) {
        this.publishdate_format = publishDate_format;
    }


    @Override
    public ArticleItem getGetArticleItem() {
        return this;
    }

    @Override
    public String getRealTile() {
        return null;
    }


    @Override
    public boolean isFollowed() {
        return false;
    }


    @Override
    public boolean isShanShiPinVideoStyle() {
        return isShanShiPinVideoStyle;
    }

    @Override
    public void setShanShiPinVideoStyle(boolean isShanShiPinVideoStyle) {
        this.isShanShiPinVideoStyle = isShanShiPinVideoStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ArticleItem && ((ArticleItem) obj).getId() > 0
                && ((ArticleItem) obj).getId() == this.id)
            return true;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.id > 0 ? Long.valueOf(this.id).hashCode() : super.hashCode();
    }

    /**
     * Builds an item from Intent extras and uses defaultType when "type" is absent. Any failure,
     * such as an "article_id" extra that is absent or not a decimal long, is printed and makes the
     * method return null.
     */
    public static ArticleItem praseIntentDataToArticleItem(Intent intent, int defaultType) {
        ArticleItem item = new ArticleItem();
        try {
            String article_id = intent.getStringExtra("article_id");

            item.setType(intent.getIntExtra("type", defaultType));
            // Concatenating with "" turns a missing extra into the text "null", which Long.valueOf
            // rejects with NumberFormatException, caught below. For example "123" gives id 123.
            item.setId(Long.valueOf("" + article_id));

            item.setSummary(intent.getStringExtra("summary"));
            item.setTitle(intent.getStringExtra("title"));//标题
            item.setUrl(intent.getStringExtra("url"));

            item.setIsAdvertisement(intent.getIntExtra("isAdvertisement", 0));
            item.setIsBarrage(intent.getIntExtra("isBarrage", 0));
            item.setReferSourceID(intent.getStringExtra("ReferSourceID"));
            // Goes through setIsComment, so a missing extra is stored as "0".
            item.setIsComment(intent.getStringExtra("isComment"));
        } catch (Exception e) {
            e.printStackTrace();
            // Callers receive null, not a half-filled item, whenever any step above threw.
            item = null;
        }
        return item;
    }

    /**
     * Audio entries carried with the item in memory only; this list is not written to the parcel.
     */
    private List<AudioListItem> list;

    public List<AudioListItem> getList() {
        return list;
    }

    public void setList(List<AudioListItem> list) {
        this.list = list;
    }

    public List<ArticleItem> getSpecial() {
        return special;
    }

    public void setSpecial(List<ArticleItem> special) {
        this.special = special;
    }
}

/*
 * Holds feature switches, mostly int flags, plus nested groups for sharing, login and feedback,
 * accessed through plain getters and setters. Share starts as an instance with every platform at
 * 0, while getLogin and getFeedback return null until set. A few fields have non-zero defaults:
 * appointment reminder time 10, progress bar limits 4 and 24, and Login.password 1. FeedBack is a
 * non-static inner class, so creating one needs an enclosing OtherFunctionBean.
 */
package com.example.live;

/**
 * 开关集合
 *
 */

public class OtherFunctionBean{
    /**
     * Compare attention_number against this constant to decide whether the count is shown as a
     * number.
     */
    public static final int ATTENTION_NUMBER_SHOW =1; //关注数展示  1：开启  0：关闭
    private FeedBack feedback;
    /**
     * 分享功能的开关,开关打开的时候展示可以分享的平台
     */
    private Share share=new Share();

    /**
     * 登陆功能的开关！
     */
    private Login login;

    /**
     * 是否开启点赞功能  （整体开关）
     */
    private int support;

    private int navigate_edit;

    public int voice_comment; //语音评论开关

    /**
     * Package-private, reached from outside the package only through the getters and setters. The
     * values 4 and 24 apply until a setter replaces them.
     */
    int live_progress_bar_time_limit = 4;
    int micro_progress_bar_time_limit = 24;


    public int getVoice_comment() {
        return voice_comment;
    }

    public void setVoice_comment(int voice_comment) {
        this.voice_comment = voice_comment;
    }

    public int getNavigate_edit() {
        return navigate_edit;
    }

    public void setNavigate_edit(int navigate_edit) {
        this.navigate_edit = navigate_edit;
    }

    //直播预约提醒时间，默认开播前10分钟
    int push_appointment_time = 10;
    int attention_im; //关注用户消息提醒开关
    int anonymous_comment; //匿名评论开关 0关闭，1开启
    /**
     * Stored as a String, not an int; the empty default equals neither documented value, "0" nor
     * "1".
     */
    private String is_skip_invitation=""; //是否关闭邀请页面 0显示、1不显示


    /**
     * 关注数的展示方式，1是显示数字
     */
    int attention_number;

    /**
     *  是否绑定手机操作
     */

    int bind_mobile;


    int download ; //图片一键下载


    /**
     * Settings for one additional login provider: client id and secret, icon, link and an is_open
     * flag. All fields are public, so the getters and setters are not the only way to reach them.
     */
    public static class ThirdLogin{

        public String client_id;

        public String client_secret;

        public String icon;

        public int is_open;

        public String link;

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getClient_secret() {
            return client_secret;
        }

        public void setClient_secret(String client_secret) {
            this.client_secret = client_secret;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

    }

    /**
     * Login switches per platform: password defaults to 1, while qq, weibo and wechat default to
     * 0. third_login stays null until set.
     */
    public static class Login {

        private int qq;
        private int weibo;
        private int wechat;
        public int password=1;
        public	ThirdLogin third_login;

        public int getQq() {
            return qq;
        }

        public void setQq(int qq) {
            this.qq = qq;
        }

        public int getWeibo() {
            return weibo;
        }

        public void setWeibo(int weibo) {
            this.weibo = weibo;
        }

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        public int getPassword() {
            return password;
        }

        public void setPassword(int password) {
            this.password = password;
        }

        public ThirdLogin getThird_login() {
            return third_login;
        }

        public void setThird_login(ThirdLogin third_login) {
            this.third_login = third_login;
        }

    }

    /**
     * All three switches default to 0, which the comment on qq ties to not showing the share
     * button.
     */
    public static class Share{
        /**
         * 分享QQ开关. =0默认不显示分享按钮
         */
        private int qq=0;
        /**
         * 分享微博开关
         */
        private int weibo=0;
        /**
         * 微信
         */
        private int wechat=0;


        public int getQq() {
            return qq;
        }

        public void setQq(int qq) {
            this.qq = qq;
        }

        public int getWeibo() {
            return weibo;
        }

        public void setWeibo(int weibo) {
            this.weibo = weibo;
        }

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }


    }

    /**
     * Never null by default, unlike getLogin and getFeedback; it returns null only if null was
     * passed to setShare.
     */
    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }


    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }

    public int getPush_appointment_time() {
        return push_appointment_time;
    }

    public void setPush_appointment_time(int push_appointment_time) {
        this.push_appointment_time = push_appointment_time;
    }

    public int getLive_progress_bar_time_limit() {
        return live_progress_bar_time_limit;
    }

    public void setLive_progress_bar_time_limit(int live_progress_bar_time_limit) {
        this.live_progress_bar_time_limit = live_progress_bar_time_limit;
    }

    public int getMicro_progress_bar_time_limit() {
        return micro_progress_bar_time_limit;
    }

    public void setMicro_progress_bar_time_limit(int micro_progress_bar_time_limit) {
        this.micro_progress_bar_time_limit = micro_progress_bar_time_limit;
    }

    public int getAttention_im() {
        return attention_im;
    }

    public void setAttention_im(int attention_im) {
        this.attention_im = attention_im;
    }

    public int getAnonymous_comment() {
        return anonymous_comment;
    }

    public void setAnonymous_comment(int anonymous_comment) {
        this.anonymous_comment = anonymous_comment;
    }

    public int getAttention_number() {
        return attention_number;
    }

    public void setAttention_number(int attention_number) {
        this.attention_number = attention_number;
    }

    public int getBind_mobile() {
        return bind_mobile;
    }

    public void setBind_mobile(int bind_mobile) {
        this.bind_mobile = bind_mobile;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public String getIs_skip_invitation() {
        return is_skip_invitation;
    }

    public void setIs_skip_invitation(String is_skip_invitation) {
        this.is_skip_invitation = is_skip_invitation;
    }

    /**
     * Because it is non-static, every FeedBack belongs to an enclosing OtherFunctionBean.
     */
    public class FeedBack{
        public int login; //意见反馈展示控制 0是不展示 1展示

        public int getLogin() {
            return login;
        }

        public void setLogin(int login) {
            this.login = login;
        }
    }

    /**
     * Returns null until setFeedback is called, since the field has no initializer.
     */
    public FeedBack getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedBack feedback) {
        this.feedback = feedback;
    }
}

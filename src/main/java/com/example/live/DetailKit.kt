/*
 * Extension functions here prepare article HTML for a WebView and lay out the article header for
 * the detail fragments. The parseHtml variants for ImageTextDetailFragment2 and
 * HeBeiMicroImageTextDetailFragment work on a background dispatcher. They parse the page with
 * Jsoup, add two asset scripts to the head, and number each image in step with the fragment's
 * webImages list while attaching JS handlers. They also strip video and audio tags before the
 * insert handler sees the document, configure vote iframes and record their act_id in a shared
 * map, swap in a local font path, and then pass the string to a main-thread display method.
 * setNewsTitle drives initNormalReadView, setNormalReadNumber and showView to set the title,
 * source, author, date and read-count views and to re-anchor their constraints. Two small helpers
 * on StyleSetActivity read a stored Configuration and start a user-info update.
 */
package com.example.live

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.belriza.commonservicemodule.apiservice.Configuration
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.datastore.PrefService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * @description: 图文详情页面，HTML解析工具
 */
fun ImageTextDetailFragment.parseHtml(html: String) = CoroutineScope(Dispatchers.Default).launch {
    // The page comes from this fixed literal and not from the html argument. It already carries
    // what the parsers below produce: the two asset script tags, images numbered through
    // android_imgindex 0 to 9 with webImgClick and resizeNativeControl handlers, and the
    // APPFACTORY_CLIENT_LOCAL_FONT_SRC and #appfactoryContentJS# markers, which stay unreplaced
    // here.
    val content = """<html><head><link rel="stylesheet" type="text/css" href="https://web.dev.cms-host.example/cms/rmt1589/css/cssbase.css"><script type="text/javascript">#appfactoryContentJSHead#</script><meta name="format-detection" content="telephone=no"><meta name="viewport" content="width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no"><style>@font-face{font-family: appfactoryClientFont;src: url("APPFACTORY_CLIENT_LOCAL_FONT_SRC");}body * {font-family: appfactoryClientFont;word-wrap: break-word;}</style><script src="file:///android_asset/web/webnews.txt"></script><script src="file:///android_asset/web/webiframe.txt"></script></head><body><div style="font-family:PingFang SC;font-size:小四px;letter-spacing:1px;line-height: 1.75em;margin-top: 26px;margin-bottom: 26px" id="editWrap"><p> 大部分战队开始休假</p><p> 随着各战队的春季赛的告一段落，选手们也是已经进入到休赛期了，距离夏季赛还有比较长的时间，这段时间对于选手们来说，是可以很好的恢复状态和放松自己的一个假期，也有部分选手已经回家了，当然大部分选手都是选择留在基地休息，也有选手是计划着要去出游的，毕竟假期的时间那么长，选手们也是可以做一些自己想做的事情，比如小情侣之间约约会，一起出去玩一下，或者是跟队友们外出游玩，都是很不错的选择。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/e1d24d60c41d452ab3dd49a6e42ee62d.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="0" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> 选手陆续开播</p><p> 当然直播对于假期中的选手来说是首选，近日选手们也是陆续开了直播，像卡萨，rookie也是在直播间整活，卡萨化身“灵魂画手”，画了不少LPL选手，rookie这边则是照常跟粉丝们聊天，在直播中打排位，不过近两次rookie打排位都不是很顺利，上一次是一直进不去游戏，还有遇到闪退的问题，也是将rookie给气到了，这一次rookie是打的国服，没有了闪退的问题。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/253617424ce84850ac7cf237b7b87166.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="1" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> 不过rookie使用滑板鞋，引起了观众们的热议，粉丝们不想要看到rookie玩这个英雄，不希望看到滑板鞋在IG的地位越来越高，但是奈何rookie对这个英雄以及喜欢上了，rookie还跟大家透露这个英雄有多好玩，并且告知粉丝，这个英雄是Theshy推荐他去玩的，说是玩好了可以中上摇摆，听到rookie这一番话，粉丝们更是担心了，毕竟没有战队会用滑板鞋做中上摇摆，这种比较“阴间”的摇摆，很容易将自己给赔进去，最后得不偿失。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/6ca31b3395314f17a41fa7b783fdd646.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="2" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> 粉丝们对滑板鞋有这么大的“恶意”也是可以理解的，这一个春季赛IG多次拿出滑板鞋和辛德拉的阵容，结果导致比赛溃败，粉丝们也是对滑板鞋产生了畏惧，不过rookie玩的很开心，哪怕在游戏当中接连阵亡，打出了超鬼又超鬼的数据，Rookie还是乐在其中，看到这样的rookie，粉丝们也是绝望了，看来想要剔除滑板鞋这个英雄是不现实的事情。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/67ba3dd4d1144bbba32bdae2d2d56c1e.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="3" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> rookie直播间有节奏</p><p> 除了有粉丝们在吐槽滑板鞋这个英雄之后，在直播间还有一些故意带节奏的水友，毕竟这个赛季IG的成绩这么的糟糕，也是让更多的“黑子”有了可以黑的东西，IG选手开播的不多，难得rookie开了直播，这些不安好心的“黑子”也是赶来围观了，也在弹幕中刻意“恶心”在，在直播间可以看到有很多“黑称”，因为IG战绩不佳，rookie在赛场上的表现也不是很理想，所以舆论环境也发生了变化，就连rookie的舆论都开始有负面的节奏。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/d195c2ee5cf4465595dc06e4a7a86eac.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="4" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> 在这场直播当中，有水友在弹幕询问rookie，IG的“复活赛”什么时候打，相信观众们也知道这个赛季的季后赛四强是采用的双败赛制，这样的赛制也是让战队可以有多一次机会在赛场上战斗，比如EDG和RNG战队在首轮战败之后，在败者组还有一次战斗的机会，这样的赛制也是让队伍有了更大的希望，当然这仅仅是对强队来说是好事，对于“伪强队”来说并不是一件好事，而IG被询问“复活赛”的事情，也是非常嘲讽的。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/a91feb8b63f5426691ad15851a3cb892.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="5" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> rookie回击弹幕</p><p> 这个赛季的IG依旧是季后赛一轮游，最终是拿到了第九名的名次，复活赛跟IG是没有关系的，所以弹幕这一波嘲讽也是司马昭之心，rookie在看到了这些弹幕之后，也是很高情商的回应了，rookie笑着回应弹幕，回击那些询问IG复活赛的水友，直言如果你们可以给IG弄来一个复活赛的话，IG当场就能够复活，马上复活给大家看，看来rookie对于水友们恶搞的这些舆论已经是看得明白了，也知道这些人是故意在带IG的节奏。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/6260eb702e7c40eb990e0ade2e69460f.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="6" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> 只是IG确实是战绩非常糟糕，所以用玩笑话化解是最好的办法，后面还有弹幕故意询问rookie会不会使用妖姬，rookie也是学着水友故意的语气回答，rookie表示自己不会玩妖姬，但是有妖姬的皮肤，不得不说rookie这一波回应伤害直接拉满，这一个回答堪称满分，也打脸这些故意带节奏的人，不过对于rookie在直播中频繁使用滑板鞋，粉丝们是真的要产生PTSD了，生怕夏季赛的IG会将滑板鞋全面使用起来。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/da1570a82448407fbec6c5b781bdf4f5.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="7" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> 从直播的操作看，rookie对滑板鞋的操作算不上非常精练，也没有Theshy那种感觉，拿出来摇到中路的话，并不是一个理智的选择，毕竟滑板鞋这个英雄的可塑性比较低，很容易阵亡，如果是放在C位使用的话，一个超鬼的滑板鞋，对对面来说是完全可以不放在眼中的，所以说IG这一手中上摇摆滑板鞋，并不被看好。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/75283c387f64430682dce3c4836658f7.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="8" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> 不过看到rookie在直播间可以跟水友们对话自如，“装杯”的话是信手拈来，粉丝们也是很好奇rookie从哪里学来的这么多的骚话，可以将水友们怼的没话说，还知道踩着“黑子”来抬自己一手，确实是有进步了，如果是Theshy的直播间遭遇到这样带有嘲讽恶意的弹幕，想来也只是一刷就过去了，也不会引起Theshy的注意和回应。</p><p class="" data-type="image" style="text-align:center;"><img src="https://image.cms-host.example/cms/rmt8377/upload/HttpImage/mrtpsc/2021/04/16/e1917cc3ecbd4383a8600876f861fe75.jpg" style="max-width:640px;" title="" alt="" data-type="image" android_imgindex="9" onclick="webImgClick(this);" onload="resizeNativeControl(this)" onerror="resizeNativeControl(this)"></p><p> 毕竟Theshy的中文仅限于说，读这一块对于Theshy来说还是比较困难的，也是因为这样的原因，黑子一般都不乐意在THeshy直播间刷，因为存在感太低了，对选手造成的影响不大，这倒是给Theshy省心了，不过rookie对于读取中文还是有一定的级数的，所以会看懂一些不太好的弹幕，幸好rookie的心态好，脾气也好，所以也没有引起什么大节奏。你怎么看rookie加大使用滑板鞋？</p><p><br></p></div>#appfactoryContentJS#
 </body></html>"""

    // The literal is built on Dispatchers.Default, so the display call is moved to the main
    // dispatcher. The Job from launch is what parseHtml returns to its caller.
    withContext(Dispatchers.Main) {
        showContentOnMain(content)
    }
}

/**
 * The parse runs in a fresh CoroutineScope on Dispatchers.Default that is not tied to the
 * fragment's lifecycle, and the returned Job is the only handle for cancelling it.
 */
fun ImageTextDetailFragment2.parseHtml(html: String) = CoroutineScope(Dispatchers.Default).launch {
    // The map lives on ImageTextDetailFragment and is shared with the HeBei parser, so each parse
    // drops the act_id-to-iframe-id pairs of whichever page was parsed before.
    ImageTextDetailFragment.iframe_vote_releationship.clear()
    val doc: Document = Jsoup.parse(html)
    var domain: String? = null
    var elements = doc.getElementsByTag("head")
    if (elements != null && elements.size > 0) {
        var node = elements[0]
        // Each append adds a child script element at the end of the first head, so the scripts
        // load after the page's own head content.
        node.append("\n<script src=\"file:///android_asset/web/webnews.txt\"/>")
        node.append("\n<script src=\"file:///android_asset/web/webiframe.txt\"/>")
    }
    elements = doc.getElementsByTag("img")
    val size: Int = elements.size
    for (i in 0 until size) {
        val node = elements[i]
        val imgurl = node.attr("src")
        if (elements == null || elements.isEmpty()) break
        // An image whose src contains "tag=1" is skipped, so it gets no index, no click handler
        // and no entry in webImages.
        if (imgurl.contains("tag=1")) {
            continue
        }
        // The value is true only when the image's direct parent is an a tag. An image nested one
        // level deeper, such as inside a span inside a link, counts as having no link.
        val isHasATag = (node.parentNode() as Element).tagName() == "a"
        val imgItem = JSImgItem().apply {
            info = this@parseHtml.article.title
            src = imgurl
            hasATag = isHasATag
        }
        // The index is the list size before the add, so it always equals the position of this
        // image's JSImgItem in webImages. For example, with an empty list and three images where
        // the second has tag=1, the first and third get 0 and 1. The list is not cleared here, so
        // numbering continues from any earlier entries.
        node.attr("android_imgindex", "" + webImages.size)
        webImages.add(imgItem)
        node.attr("onclick", "webImgClick(this);")
        node.attr("onload", "resizeNativeControl(this)")
        node.attr("onerror", "resizeNativeControl(this)")
    }
    elements = doc.getElementsByTag("video")
    // Every video and audio element is taken out of the Jsoup document, so the insert handler
    // below gets a tree that contains neither tag.
    if (elements != null && elements.size > 0) {
        elements.remove()
    }
    elements = doc.getElementsByTag("audio")
    if (elements != null && elements.size > 0) {
        elements.remove()
    }
    webViewInsertHandle?.parseHTMLVideoNode(doc)
    webViewInsertHandle?.parseHTMLAudioNode(doc)
    elements = doc.getElementsByTag("iframe")

    elements.forEach { element ->
        // 拼接的封装vote，根据属性和是否有src来判断
        if (element.hasAttr("morefun") && element.hasAttr("src")) {
            element.attr("scrolling", "no")
            element.attr("frameborder", "no")
            element.attr("border", "0")
            element.attr("onload", "resizeNativeControl(this)")
            // 添加resize
            element.attr("onresize", "resizeNativeControl(this)")
            var src = element.attr("src")
            // 这个index需要回传
            var index = element.attr("id")
            // 只对网络url进行动作
            if (URLUtil.isNetworkUrl(src)) {
                // 获取url参数 并判断是否存在act_id参数，如果存在，保存参数和index的对应关系
                var paramMap = WebViewUtils.getUrlParms(src)
                if (paramMap.containsKey("act_id") && !TextUtils.isEmpty(paramMap["act_id"])) {
                    var act_id = paramMap["act_id"]
                    // The map is keyed by act_id. If two iframes share an act_id, the later one in
                    // document order wins.
                    ImageTextDetailFragment.iframe_vote_releationship.put(act_id, index)
                }
            }
            element.attr("src", src)
        }
    }
    elements = doc.getElementsByTag("script")
    if (elements != null && elements.size > 0 && !TextUtils.isEmpty(domain)) {
        val docdomian = "document.domain = '$domain';\r\n"
        elements[0].append(docdomian)
    }

    // Jsoup's Document.toString gives the serialized outer HTML of the whole edited tree,
    // including the appended scripts and attributes.
    var content = doc.toString()

    //应用字体
    if ("1" == resources.getString(R.string.use_custom_font)) {
        // A result above zero means a raw resource named font exists. Otherwise the placeholder
        // stays in the page.
        val fontid = Utility.getResId(activity, "font", "raw")
        if (fontid > 0) {
            try {
                // The cached file name includes the app's versionName. For example, a versionName
                // of 2.3.0 gives FileUtil.CACHE + "2.3.0font.ttf", so each app version copies its
                // own file.
                val cachePath =
                    FileUtil.CACHE + requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName + "font.ttf"
                // The raw font is copied only when FileUtil reports no usable file at that path,
                // so later parses reuse the cached copy.
                if (!FileUtil.isFileEnable(cachePath)) {
                    AssetsManager.copyRawFile2SDCard(activity, fontid, cachePath)
                }

                // The placeholder holds no regex metacharacters, so the regex replace acts as a
                // plain text replace of every occurrence, usually the @font-face src in the page's
                // head style.
                content = content.replace("APPFACTORY_CLIENT_LOCAL_FONT_SRC".toRegex(), "file://$cachePath")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Parsing ran on Dispatchers.Default, so the finished string is handed to showContentOnMain on
    // the main dispatcher.
    withContext(Dispatchers.Main) {
        showContentOnMain(content)
    }
}

fun ImageTextDetailFragment2.setNewsTitle() {
    tvNewsTitle.text = article.title
    serverInfo.let { serverInfo ->
        if ("2" == AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.title_align) {
            tvNewsTitle.gravity = Gravity.CENTER
        } else {
            tvNewsTitle.gravity = Gravity.START
        }

        if ("2" == AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.source_time_align) {
            // The cast assumes normalInfoLayout sits in a LinearLayout. The gravity is only ever
            // set to centered here and is never reset.
            mRootView.findViewById<View>(R.id.normalInfoLayout).apply {
                val layout: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams
                layout.gravity = Gravity.CENTER_HORIZONTAL
                requestLayout()
            }
        }

        // initNormalReadView styles the counter and sets it to "0". When no read response has
        // arrived yet, the article's own hitCount then replaces that text.
        initNormalReadView()
        if (!readResponsed) {
            setNormalReadNumber(article.hitCount)
        }

        // For articles with a spider value, the source view stays hidden. The author shows only if
        // enabled, and the date uses fixed grey without bold instead of the server's date style.
        if (article.spider != null) {
            tvSource.visibility = View.GONE
            tvAuthor.visibility = View.GONE

            showView(serverInfo.show_author == 1, article.author, serverInfo.show_author_bold == 1, serverInfo.show_author_color, tvAuthor)
            showView(serverInfo.content_show_publish_date == 1, article.publishdate_format, false, "#FF999999", tvPublishDate)
        } else {
            val isShowSource = serverInfo.content_show_source == 1
            var strSource = article.referName
            // An empty referName falls back to the app name, so the source row is never blank when
            // it is enabled.
            if (strSource.isEmpty()) strSource = requireContext().resources.getString(R.string.app_name)

            showView(isShowSource, strSource, serverInfo.show_source_bold == 1, serverInfo.show_source_color, tvSource)

            var isShowAuthor = serverInfo.show_author == 1
            showView(isShowAuthor, article.author, serverInfo.show_author_bold == 1, serverInfo.show_author_color, tvAuthor)

            var isShowPublishDate = serverInfo.content_show_publish_date == 1
            showView(isShowPublishDate, article.publishdate_format, serverInfo.show_publish_date_bold == 1, serverInfo.show_publish_date_color, tvPublishDate)

            //不显示来源但显示作者时,发布日期排在作者下方
            if (!isShowSource && isShowAuthor) {
                val layout = this.tvPublishDate.layoutParams as ConstraintLayout.LayoutParams
                layout.topToBottom = R.id.authorName
                tvPublishDate.requestLayout()
            }

            //如果不显示发布时间,阅读数需要跟随来源或者作者放在同一强排行
            if (!isShowPublishDate) {
                val layout = this.tvReadNumber.layoutParams as ConstraintLayout.LayoutParams
                if (isShowAuthor) {
                    layout.startToEnd = R.id.authorName
                    layout.topToTop = R.id.authorName
                } else if (isShowSource) {
                    layout.startToEnd = R.id.mNewsSource
                    layout.topToTop = R.id.mNewsSource
                }

                tvReadNumber.requestLayout()
            }
        }
    }
}

fun ImageTextDetailFragment2.initNormalReadView() {
    // The read count shows only when both the article flag and the server flag equal 1.
    if (article.showreadingcountflag == 1 && serverInfo.content_show_hit_count == 1) {
        this.tvReadNumber.visibility = View.VISIBLE
        var isBold = serverInfo.show_hit_count_bold == 1
        var colorString = serverInfo.show_hit_count_color
        if (article.spider != null) {
            // Articles with a spider value always get grey, non-bold text, whatever the server
            // style says.
            colorString = "#FF999999"
            isBold = false
        }
        tvReadNumber.text = "0"
        if (!TextUtils.isEmpty(colorString)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as one without a leading #.
            tvReadNumber.setTextColor(Color.parseColor(colorString))
        }
        if (isBold) {
            // Bold is only ever switched on here, so a reused view keeps bold from an earlier
            // call.
            tvReadNumber.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    } else {
        this.tvReadNumber.visibility = View.GONE
    }
}

fun ImageTextDetailFragment2.setNormalReadNumber(number: Long) {
    // The text format depends on spider. For 120 reads, a spider article shows "浏览量 120" and any
    // other article shows "120浏览".
    tvReadNumber.text = if (article.spider != null) "浏览量 $number" else "${number}浏览"
}

/**
 * The view is shown only when isShow is true and the text is non-empty. An empty author therefore
 * hides the author view even when the server enables it.
 */
private fun showView(isShow: Boolean, text: String?, isBold: Boolean, colorString: String, textView: TextView?) {
    if (isShow && !TextUtils.isEmpty(text)) {
        textView?.visibility = View.VISIBLE
        textView?.text = text
        if (!TextUtils.isEmpty(colorString) && textView != null) {
            textView.setTextColor(Color.parseColor(colorString))
        }
        if (isBold && textView != null) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    } else {
        // The author view becomes INVISIBLE instead of GONE, so it keeps its bounds in the layout.
        // setNewsTitle may still constrain the date or read count to authorName.
        if (textView?.id == R.id.authorName) {
            textView?.visibility = View.INVISIBLE
        } else {
            textView?.visibility = View.GONE
        }
    }
}

fun ImageTextDetailFragment2.detailActivity(): ImageTextDetailActivity2? {
    // requireActivity throws IllegalStateException when the fragment is not attached. The function
    // returns null only when the host is some other activity type.
    val temp = requireActivity()
    return if (temp is ImageTextDetailActivity2) temp else null
}

fun HeBeiMicroImageTextDetailFragment.parseHtml(html: String) = lifecycleScope.launch(Dispatchers.Default) {
    // Same steps as the parser above, except that the insert handler is called without a null
    // check and the result goes to showHeBeiContentOnMain. The fragment's own scope ends the work
    // when the fragment is destroyed, as the two other parsers' callers cancel their job.
    ImageTextDetailFragment.iframe_vote_releationship.clear()
    val doc: Document = Jsoup.parse(html)
    var domain: String? = null
    var elements = doc.getElementsByTag("head")
    if (elements != null && elements.size > 0) {
        var node = elements[0]
        node.append("\n<script src=\"file:///android_asset/web/webnews.txt\"/>")
        node.append("\n<script src=\"file:///android_asset/web/webiframe.txt\"/>")
    }
    // Images are numbered and registered exactly as in the ImageTextDetailFragment2 parser,
    // against this fragment's own webImages list.
    elements = doc.getElementsByTag("img")
    val size: Int = elements.size
    for (i in 0 until size) {
        val node = elements[i]
        val imgurl = node.attr("src")
        if (elements == null || elements.isEmpty()) break
        if (imgurl.contains("tag=1")) {
            continue
        }
        val isHasATag = (node.parentNode() as Element).tagName() == "a"
        val imgItem = JSImgItem().apply {
            info = this@parseHtml.article.title
            src = imgurl
            hasATag = isHasATag
        }
        node.attr("android_imgindex", "" + webImages.size)
        webImages.add(imgItem)
        node.attr("onclick", "webImgClick(this);")
        node.attr("onload", "resizeNativeControl(this)")
        node.attr("onerror", "resizeNativeControl(this)")
    }
    elements = doc.getElementsByTag("video")
    if (elements != null && elements.size > 0) {
        elements.remove()
    }
    elements = doc.getElementsByTag("audio")
    if (elements != null && elements.size > 0) {
        elements.remove()
    }
    webViewInsertHandle.parseHTMLVideoNode(doc)
    webViewInsertHandle.parseHTMLAudioNode(doc)
    elements = doc.getElementsByTag("iframe")

    // Vote iframes here are recorded in the same ImageTextDetailFragment map, so this parse and
    // the ImageTextDetailFragment2 parse overwrite each other's pairs.
    elements.forEach { element ->
        // 拼接的封装vote，根据属性和是否有src来判断
        if (element.hasAttr("morefun") && element.hasAttr("src")) {
            element.attr("scrolling", "no")
            element.attr("frameborder", "no")
            element.attr("border", "0")
            element.attr("onload", "resizeNativeControl(this)")
            // 添加resize
            element.attr("onresize", "resizeNativeControl(this)")
            var src = element.attr("src")
            // 这个index需要回传
            var index = element.attr("id")
            // 只对网络url进行动作
            if (URLUtil.isNetworkUrl(src)) {
                // 获取url参数 并判断是否存在act_id参数，如果存在，保存参数和index的对应关系
                var paramMap = WebViewUtils.getUrlParms(src)
                if (paramMap.containsKey("act_id") && !TextUtils.isEmpty(paramMap["act_id"])) {
                    var act_id = paramMap["act_id"]
                    ImageTextDetailFragment.iframe_vote_releationship.put(act_id, index)
                }
            }
            element.attr("src", src)
        }
    }
    elements = doc.getElementsByTag("script")
    if (elements != null && elements.size > 0 && !TextUtils.isEmpty(domain)) {
        val docdomian = "document.domain = '$domain';\r\n"
        elements[0].append(docdomian)
    }

    // Everything after this point works on the serialized string and no longer on the Jsoup tree.
    var content = doc.toString()

    //应用字体
    if ("1" == resources.getString(R.string.use_custom_font)) {
        val fontid = Utility.getResId(activity, "font", "raw")
        if (fontid > 0) {
            try {
                val cachePath =
                    FileUtil.CACHE + requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName + "font.ttf"
                if (!FileUtil.isFileEnable(cachePath)) {
                    AssetsManager.copyRawFile2SDCard(activity, fontid, cachePath)
                }

                // This uses the same per-version cache file as the other parser, so whichever
                // parser runs first does the copy.
                content = content.replace("APPFACTORY_CLIENT_LOCAL_FONT_SRC".toRegex(), "file://$cachePath")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Display goes to showHeBeiContentOnMain on the main dispatcher. If lifecycleScope was
    // cancelled while parsing, execution never reaches this call.
    withContext(Dispatchers.Main) {
        showHeBeiContentOnMain(content)
    }
}

/**
 * runBlocking blocks the calling thread until the stored string is read and parsed. fastjson
 * throws a JSONException if the stored text is not valid JSON for Configuration.
 */
fun StyleSetActivity.getConfiguration(): Configuration? = runBlocking {
    val configurationStr = PrefService.get(BaseApplication.instance, "CONFIGURATION", "")
    // Null while nothing is stored yet (the default "").
    JSON.parseObject(configurationStr, Configuration::class.java)
}

fun StyleSetActivity.updateUserInfo() {
    // The update runs on Dispatchers.IO in a new scope that the activity does not cancel. The
    // function returns without the Job, so callers cannot wait for the update or learn of its
    // failure.
    CoroutineScope(Dispatchers.IO).launch {
        mViewModel.updateUserInfo()
    }
}

/*
 * Opens NewsListActivity for component "100" with AreaTestSupport.open and waits for the server's
 * news list. It checks the first row's bound title and date, then taps an article row and a video
 * row. Each tap's recorded navigation shows the route and extras it sent.
 */
package com.belriza.news

import android.os.Bundle
import android.widget.TextView
import com.belriza.commonservicemodule.api.model.ArticleItem
import com.belriza.news.activity.NewsListActivity
import com.belriza.recomend.AreaTestSupport
import com.belriza.recomend.AreaTestSupport.row
import com.belriza.recomend.AreaTestSupport.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    @Before
    fun setUp() = AreaTestSupport.setUp()

    @After
    fun tearDown() = AreaTestSupport.tearDown()

    /** The news of one component; an article opens the article page, a video the video page. */
    @Test
    fun newsListShowsTheComponentsNewsAndOpensEach() {
        // The component id goes in as a String extra, as the home feed's news tag sends it.
        val news = AreaTestSupport.open<NewsListActivity>("/news/list", Bundle().apply { putString("id", "100") })
        val list = news.viewBinding.rvNews
        AreaTestSupport.settle { (list.adapter?.itemCount ?: 0) > 0 }
        // The list shows the component's five items.
        assertEquals(5, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals("新学期开放课程上线", first.findViewById<TextView>(R.id.tv_news_title)!!.text.toString())
        assertEquals("03-01", first.findViewById<TextView>(R.id.tv_news_date)!!.text.toString())

        // tap returns exactly the one navigation the click produced, and fails if there are none
        // or several.
        val article = tap(list, 0)
        assertEquals("/live/news/detail" to 1001L, article.path to article.extras.getLong("id"))
        // Row 2 is a video. It sends type "5" and the whole ArticleItem as a parcelable, not just
        // an id.
        val video = tap(list, 2)
        assertEquals("/live/news/video", video.path)
        assertEquals("5", video.extras.getString("type"))
        val item = video.extras.getParcelable<ArticleItem>("data")!!
        assertEquals(listOf(1003L, "春季运动会回顾", "体育部"), listOf(item.id, item.title, item.Author))
    }
}

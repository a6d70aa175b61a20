/*
 * Shows the records in two row shapes picked by type: 2 builds a video row, and any other value
 * builds an image-text row, each under the same title block. One VideoPlayer, made on the first
 * play tap, moves between video rows. playingItem names the record it plays, and each bind checks
 * both to decide whether its row keeps the player or shows the poster. pausePlay, playResume and
 * ondestory pass lifecycle calls to that player, and after ondestory the next tap makes a new one.
 */
package com.example.live

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.live.databinding.HebeiItemImageBinding
import com.example.live.databinding.HebeiItemLiveImagetextBinding
import com.example.live.databinding.HebeiItemLiveTitleBinding
import com.example.live.databinding.HebeiItemLiveVideoBinding
import com.fenralia.app.cloud.ijkplayersdk.video.VideoPlayer

/**
 * The records of an image-text live: each shows who posted it and when, then its text with its
 * images (a grid) or its video, which plays in place in one shared player.
 */
class HeBeiLiveAdapter(val activity: Activity, val recyclerView: RecyclerView) :
    RecyclerView.Adapter<HeBeiLiveAdapter.Holder>() {
    val data: MutableList<PageList> = ArrayList()
    private var player: VideoPlayer? = null
    /**
     * Compared with ==, which for the data class PageList means equal fields, so two records with
     * identical fields both count as playing.
     */
    private var playingItem: PageList? = null

    class Holder(
        root: View,
        val title: HebeiItemLiveTitleBinding,
        val imageText: HebeiItemLiveImagetextBinding?,
        val video: HebeiItemLiveVideoBinding?
    ) : RecyclerView.ViewHolder(root)

    fun setNewData(list: List<PageList>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<PageList>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The raw type goes to onCreateViewHolder, which tests only for 2.
     */
    override fun getItemViewType(position: Int): Int = data[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(activity)
        // The row is built in code as a vertical LinearLayout: the title is attached first and the
        // body second.
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val title = HebeiItemLiveTitleBinding.inflate(inflater, root, true)
        return if (viewType == 2) {
            Holder(root, title, null, HebeiItemLiveVideoBinding.inflate(inflater, root, true))
        } else {
            val imageText = HebeiItemLiveImagetextBinding.inflate(inflater, root, true)
            // The three-column grid manager is set once per holder; each bind only swaps the
            // adapter.
            imageText.gridRv.layoutManager = GridLayoutManager(activity, 3)
            Holder(root, title, imageText, null)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.title.ivHead.load(item.userPic)
        holder.title.tvNickName.text = item.userNick
        holder.title.tvPublishTime.text = item.publishdate
        holder.imageText?.apply {
            summary.setContent(item.content ?: "")
            // Commas split the paths and blank pieces are dropped, so "a,,b" gives two images and
            // a null imagepath gives an empty grid.
            gridRv.adapter = ImageAdapter(item.imagepath?.split(",")?.filter { it.isNotBlank() } ?: emptyList())
        }
        holder.video?.apply {
            summary.setContent(item.content ?: "")
            livePoster.load(item.imagepath)
            // A recycled row may still hold the player while bound to another record. In that case
            // the player is stopped and removed, and the poster and button come back.
            val playing = player?.parent == liveVideo && playingItem == item
            livePoster.visibility = if (playing) View.GONE else View.VISIBLE
            centerButton.visibility = if (playing) View.GONE else View.VISIBLE
            if (!playing) {
                if (player?.parent == liveVideo) player?.stop()
                liveVideo.removeAllViews()
            }
            // Set on every bind so the tap plays the record this row now shows.
            centerButton.setOnClickListener { play(this, item) }
        }
    }

    /** Plays a record's video in its row, moving the shared player there. */
    private fun play(row: HebeiItemLiveVideoBinding, item: PageList) {
        val p = player ?: VideoPlayer(activity).also { player = it }
        playingItem = item
        (p.parent as? ViewGroup)?.removeView(p)
        p.stop()
        row.liveVideo.addView(p, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        row.livePoster.visibility = View.GONE
        row.centerButton.visibility = View.GONE
        val obj = VideoPlayObj()
        obj.title = item.content
        val line = VideoPlayObj.VideoLineItem()
        line.address = item.videopath
        obj.mediaItem.add(line)
        // The list is emptied first so that index 0 is this record's single stream line.
        p.mediaObjs.clear()
        p.addMediaObjs(obj)
        p.isAutoPlay = true
        p.playVideobj(0)
        // Rebinding every row lets the row the player left show its poster and button again, while
        // this row passes the playing check.
        notifyDataSetChanged()
    }

    fun pausePlay() {
        player?.pause()
    }

    fun playResume() {
        player?.resume()
    }

    fun ondestory() {
        player?.stop()
        player?.onUnregisterReceiver()
        player = null
    }

    /**
     * Inner, so inflation uses the adapter's activity. One is made per bind with that record's
     * paths.
     */
    private inner class ImageAdapter(val images: List<String>) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {
        inner class ImageHolder(val binding: HebeiItemImageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ImageHolder(HebeiItemImageBinding.inflate(LayoutInflater.from(activity), parent, false))

        override fun getItemCount(): Int = images.size

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            holder.binding.image.load(images[position])
        }
    }
}

/*
 * Lists lecture previews in a RecyclerView and passes taps to a callback the caller supplies. The
 * list stays null, showing no rows, until setDatas replaces it and redraws every row.
 * onBindViewHolder then splits each begintime string into a day label and a year-month label.
 * setOnItemClickLisener must be called before the first tap, since block is lateinit.
 */
package com.belriza.lecture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.lecture.api.model.NoticeModel
import com.belriza.lecture.databinding.LectureItemAdvanceNoticeBinding

class LectureAdvanceNoticeAdapter(private var context : Context) : RecyclerView.Adapter<LectureAdvanceNoticeViewHolder>() {
    private var list: List<NoticeModel>? = null

    private lateinit var block : (NoticeModel?)->Unit

    fun setDatas(list: List<NoticeModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LectureAdvanceNoticeViewHolder {
        return LectureAdvanceNoticeViewHolder(
            LectureItemAdvanceNoticeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LectureAdvanceNoticeViewHolder, position: Int) {
        holder.binding?.tvLectureAdvanceNoticeName?.text = list?.get(position)?.subject
        holder.binding?.tvLectureAdvanceNoticeTeach?.text = "主讲人: ${list?.get(position)?.speaker}"
        holder.binding?.tvLectureAdvanceNoticeTime?.text = list?.get(position)?.begintime
        // A begintime shaped "YYYY-MM-DD hh:mm" splits on '-' into three parts, and the third, "DD
        // hh:mm", split on a space gives the day "DD"; the first two parts give "YYYY-MM". Strings
        // without exactly three dash parts leave the day label unchanged.
        list?.get(position)?.begintime?.let {
            if (it.isNotEmpty()){
                val dateParts = it.split("-")
                if (dateParts.isNotEmpty() && dateParts.size==3){
                    val dayAndTime = dateParts[2].split(" ")
                    if (dayAndTime.isNotEmpty()){
                        holder.binding?.tvLectureAdvanceNoticeDay?.text = dayAndTime[0]
                    }
                }
                if (dateParts.size >= 2) {
                    holder.binding?.tvLectureAdvanceNoticeYear?.text = "${dateParts[0]}-${dateParts[1]}"
                }
            }
        }

        // The position is captured when the row is bound and is looked up again in list when the
        // row is tapped.
        holder.itemView.setOnClickListener{
            block(list?.get(position))
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    fun setOnItemClickLisener(block : (NoticeModel?)->Unit){
        this.block = block
    }

}

/*
 * Builds a small right-anchored picker for a caller-supplied list of VideoArr rate entries, shown
 * in a vertical list in a 150 by 250 dp transparent window. setRateData supplies the list and
 * setRateSelect the callback. On a click, the tapped entry becomes the only one selected, the
 * whole list goes to the callback and the dialog closes. Both setters must be called before a
 * click, since the handler force-unwraps the list and reads the lateinit callback.
 */
package com.belriza.commonservicemodule.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.adapter.VideoRateLandAdapter
import com.belriza.commonservicemodule.databinding.BaseLayoutCodeRateBinding
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.video.VideoArr

/**
 * Passing a null context throws a NullPointerException here because of the force-unwrap.
 */
class LandRightSpeedDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    class Builder {
        private lateinit var block: (List<VideoArr>) -> Unit
        /**
         * Held by reference: the click handler changes the select flags on these same objects, so
         * the caller's list reflects the new selection.
         */
        private var rateData: List<VideoArr>? = null

        fun setRateSelect(block: (List<VideoArr>) -> Unit): Builder {
            this.block = block
            return this
        }

        fun setRateData(rateData: List<VideoArr>?): Builder {
            this.rateData = rateData
            return this
        }

        fun create(context: Context): LandRightSpeedDialog {
            val builder = LandRightSpeedDialog(context, R.style.Theme_Light_NoTitle_NoShadow_Dialog)
            val window = builder.window
            window?.setWindowAnimations(R.style.Animation_Bottom_Rising_Right)
            window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = window?.attributes
            // The fixed size is converted from dp, and the window is pinned to the right edge; the
            // zero-color drawable makes its background transparent.
            lp?.width = Utils.dp2px(context, 150f)
            lp?.height = Utils.dp2px(context, 250f)
            window?.attributes = lp
            window?.setGravity(Gravity.RIGHT)
            window?.setBackgroundDrawable(ColorDrawable(0))
            //获取界面

            val binding: BaseLayoutCodeRateBinding = BaseLayoutCodeRateBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            binding.rvPlayerCodeRateLand.layoutManager = LinearLayoutManager(context)
            val adapter = VideoRateLandAdapter(context)
            adapter.setDatas(rateData)
            binding.rvPlayerCodeRateLand.adapter = adapter
            // Only the position is used: every entry is cleared, then the one at position is set,
            // so clicking position 2 of four entries leaves only index 2 selected.
            adapter.setOnItemClickLisener { _, position ->
                rateData!!.forEachIndexed { index, item ->
                    item?.select = false
                    if (index == position) {
                        item?.select = true
                    }
                }
                adapter.setDatas(rateData)
                // The callback receives the full list, not the tapped entry, so the receiver finds
                // the chosen rate by its select flag; dismissal happens after the callback
                // returns.
                block(rateData!!)
                builder.dismiss()
            }


            // A tap on the root container closes the dialog without changing the selection or
            // calling the callback.
            binding.clBasePlayerRightLandContainer.setOnClickListener { builder.dismiss() }

            builder.setContentView(binding.root)
            builder.setCanceledOnTouchOutside(true)
            builder.setCancelable(true)
            return builder
        }
    }
}

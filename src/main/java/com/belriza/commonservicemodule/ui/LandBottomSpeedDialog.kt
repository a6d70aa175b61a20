/*
 * Builds a full-screen, bottom-anchored playback speed picker. create inflates the layout and
 * fills a six-column grid with five fixed speeds, selecting the one stored under PLAYER_SPEED. A
 * click moves the selection to the tapped cell and hands that SpeedModel to the callback given to
 * setSpeedSelect. It then writes the value back to PLAYER_SPEED on an IO coroutine, so the next
 * create starts from that choice. setSpeedSelect must be called before any cell is clicked,
 * because the callback is a lateinit property.
 */
package com.belriza.commonservicemodule.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.adapter.VideoSpeedLandAdapter
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.model.SpeedModel
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.databinding.BaseLayoutPlayerSpeedLandBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The context is force-unwrapped, so passing null throws a NullPointerException when the dialog is
 * constructed.
 */
class LandBottomSpeedDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    class Builder {
        private lateinit var block: (SpeedModel?) -> Unit

        fun setSpeedSelect(block: (SpeedModel?) -> Unit): Builder {
            this.block = block
            return this
        }

        /**
         * Each call builds a new dialog and reads the preference again; the returned dialog is
         * configured but not shown.
         */
        fun create(context: Context): LandBottomSpeedDialog {
            val builder = LandBottomSpeedDialog(context, R.style.Theme_Light_NoTitle_Dialog)
            val window = builder.window
            window?.setWindowAnimations(R.style.Animation_Bottom_Rising)
            window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = window?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = lp
            window?.setGravity(Gravity.BOTTOM)

            //获取界面
            val binding: BaseLayoutPlayerSpeedLandBinding = BaseLayoutPlayerSpeedLandBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            // Six columns against five speeds keeps every entry on a single row.
            binding.rvPlayerSpeedLand.layoutManager = GridLayoutManager(context, 6)
            val adapter = VideoSpeedLandAdapter(context)
            val speedData: List<SpeedModel> = getSpeedList()
            adapter.setDatas(speedData)
            binding.rvPlayerSpeedLand.adapter = adapter
            // speedData is the same list given to the adapter, so the select flags change in
            // place: every item is cleared and only the one at position is set, leaving exactly
            // one selected. setDatas then re-pushes the list so the grid redraws.
            adapter.setOnItemClickLisener { speedModel, position ->
                speedData.forEachIndexed { index, item ->
                    item?.select = false
                    if (index == position) {
                        item?.select = true
                    }
                }
                adapter.setDatas(speedData)
                block(speedModel)  //点击的调速倍速
                // The coroutine runs on a fresh scope not tied to the dialog, so the write
                // continues after dismissal and happens after the callback has already run.
                CoroutineScope(Dispatchers.IO).launch {
                    PrefService.put(BaseApplication.getInstance(), "PLAYER_SPEED", speedModel?.value)
                }
            }


            // A tap on the root container closes the dialog; with the two cancel flags below,
            // outside taps and the back key also dismiss it.
            binding.clBasePlayerLandContainer.setOnClickListener { builder.dismiss() }

            builder.setContentView(binding.root)
            builder.setCanceledOnTouchOutside(true)
            builder.setCancelable(true)
            return builder
        }

        private fun getSpeedList(): List<SpeedModel> {
            // runBlocking holds the calling thread until the stored value is read, with 1.0 when
            // nothing is stored. speed stays 0.0 only when 0.0 is what was saved, and only then
            // does the hard-coded 2X preset survive.
            var speed = 0.0
            // 同步读取已保存的播放倍速，默认 1.0
            runBlocking {
                speed = PrefService.get(
                    BaseApplication.getInstance(),
                    "PLAYER_SPEED",
                    1.0
                )
                speed
            }
            Log.e("javaClass", "speed == $speed")
            var data: MutableList<SpeedModel> = mutableListOf(
                SpeedModel("0.5X", 0.5, false),
                SpeedModel("1X", 1.0, false),
                SpeedModel("1.5X", 1.5, false),
                SpeedModel("2X", 2.0, true),
                SpeedModel("2.5X", 2.5, false)
            )

            if (speed != 0.0) {
                data = data.map {
                    // The selection is reset to an exact Double match with the stored speed: a
                    // stored 1.5 selects only "1.5X", while a value outside the five entries, such
                    // as 1.25, leaves none selected.
                    it?.select = it?.value == speed
                    return@map it
                }.toMutableList()
            }
            return data
        }
    }
}

/*
 * Lists the videos of one subject and lets the user queue single videos or all of them for
 * caching, while showing free external storage. processLogic registers with Aria, builds the
 * adapter and observes the view model's LiveData. onResume then reads the id and type extras,
 * shows the waiting state and asks for the list. Each LiveData emission shows the success state
 * and fills the adapter. Aria events come back through the listener proxy into the task methods,
 * which pass the task to the adapter. onResume uses the lateinit adapter, so it depends on
 * processLogic having run first.
 */
package com.example.download.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.Html
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.example.download.R
import com.example.download.adapter.SelectableListAdapter
import com.example.download.databinding.ActivitySelectableBinding
import com.example.download.viewmodel.SelectableListViewModel
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.CommonDialog
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.Utils
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.timer
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/download/selectable")
class SelectableDownloadListActivity : BaseActivity<ActivitySelectableBinding>() {
    lateinit var mViewModel: SelectableListViewModel

    lateinit var adapter: SelectableListAdapter

    override fun processLogic() {
        // This lets Aria deliver this activity's download events, which reach taskWait, taskStart,
        // taskComplete and taskFail.
        Aria.download(this).register()

        mViewModel = ViewModelProvider(this).get(SelectableListViewModel::class.java)
        viewBinding.titleBar.apply {
            setTitleText("缓存视频")
            setRightImgVisiable(View.VISIBLE)
            ResourcesCompat.getDrawable(this.resources, R.drawable.drawable_close, null)?.run {
                setRightDrawable(this)
            }
            setDelegate(object: TitleBar.Delegate {
                override fun onClickRight() {
                    finish()
                }

            })
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Only rows whose taskStatus is -100 or 0 go to down2. Any other status shows a toast
        // instead, so a row already queued is not submitted again.
        adapter = SelectableListAdapter(this){  pos ->
            when (adapter.list[pos].taskStatus) {
                -100, 0 -> {
                    mViewModel.down2(this, adapter.list[pos].id)
                }
                else -> {
                    Utils.toast("视频已在缓存列表中")
                }
            }
        }
        viewBinding.recyclerView.adapter = adapter

        mViewModel.videoListLiveData.observe(this){
            viewBinding.container.show<SuccessState>()
            adapter.setListData(it.lists)
        }

        viewBinding.cacheAll.setOnClickListener {
            CommonDialog(this).apply {
                setMessage("确认要缓存全部视频？")
                setPositiveClickListener {
                    dismiss()
                    // p keeps the list index across timer ticks. The first tick runs at once, and
                    // each later tick comes one second after it, on the timer's own thread. With 3
                    // rows, indices 0, 1 and 2 are handled at 0s, 1s and 2s, and the tick at 3s
                    // sees p equal to 3 and stops. The index also advances for skipped rows, so
                    // those rows still use up a tick.
                    val p = AtomicInteger()
                    // 每秒提交一个视频的缓存，遍历完后停止
                    timer(period = 1000) {
                        if (p.get() < adapter.list.size) {
                            when (adapter.list[p.get()].taskStatus) {
                                -100, 0 -> {
                                    mViewModel.down2(this@SelectableDownloadListActivity, adapter.list[p.get()].id)
                                }
                            }
                            p.getAndIncrement()
                        } else {
                            cancel()
                        }
                    }
                }
                setNegativeClickListener {
                    dismiss()
                }
            }.show()
        }

        viewBinding.caches.setOnClickListener {
            startActivity(Intent(this, SelectedDownloadListActivity2::class.java))
        }

        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = statFs.blockSizeLong
        val availableBlocks = statFs.availableBlocksLong// 文件系统中可以被使用的空间的单位数×每个存储单位的大小=当前可用容量
        // The two integer divisions truncate before the float one. For example, 20,480,000,000
        // bytes becomes 20,000,000, then 19531, then about 19.07, which is shown as "19.1".
        viewBinding.remain.text = Html.fromHtml("<font color=\"#B4AFAF\">剩余</font><font color=\"#94070A\"> " + String.format("%.1f", (availableBlocks * blockSize) / 1024 / 1024 / 1024f) + "G </font><font color=\"#B4AFAF\">空间</font>")

        intent?.run {
            // subjectTitle is null when the extra is absent.
            mViewModel.subjectTitle = getStringExtra("SUBJECT_TITLE")
        }
    }

    override fun processView(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is fetched again and the waiting state shows each
        // time. Missing extras default to 0.
        intent?.let {
            val videoId = it.getLongExtra("id", 0)
            val sourceType = it.getIntExtra("type", 0)
            adapter.currentVideoId = videoId
            viewBinding.container.show<BaseWaittingState>()
            mViewModel.getVideoList(videoId, sourceType)
        }
    }

    /**
     * All four callbacks pass the task to adapter.update.
     */
    fun taskWait(task: DownloadTask) {
        adapter.update(task)
    }

    fun taskStart(task: DownloadTask) {
        adapter.update(task)
    }

    fun taskComplete(task: DownloadTask) {
        adapter.update(task)
    }

    fun taskFail(task: DownloadTask) {
        adapter.update(task)
    }
}

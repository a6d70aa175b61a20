/*
 * Lists the app's Aria download tasks, with an edit mode for selecting and deleting tasks, a
 * button that resumes or stops them all, and row taps that open the offline player or a content
 * screen. processLogic registers with Aria and builds the title bar, adapter and click handlers.
 * Aria then reports task events through the listener proxy to the callbacks at the end, and each
 * callback refreshes the adapter. onResume resumes all tasks and onDestroy stops them all.
 */
package com.example.download.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.m3u8.M3U8VodOption
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.example.download.R
import com.example.download.adapter.SelectedListAdapter2
import com.example.download.databinding.ActivitySelectedBinding
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.utils.NetWorkUtil
import com.belriza.commonservicemodule.utils.startAwardVideoActivity
import com.belriza.commonservicemodule.utils.startCourseVideoActivity
import com.belriza.commonservicemodule.utils.startFuncSeminarDetailActivity
import com.belriza.commonservicemodule.utils.startFuncVideoActivity
import com.belriza.commonservicemodule.utils.startLectureDetailActivity
import com.belriza.commonservicemodule.utils.startPlaybackVideoDetailActivity
import com.belriza.commonservicemodule.utils.startTopicPersonVideoActivity
import com.belriza.commonservicemodule.utils.startTopicVideoActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/download/selected2")
class SelectedDownloadListActivity2 : BaseActivity<ActivitySelectedBinding>() {
    /**
     * Set in processLogic and read by every task callback, so it must be assigned before Aria
     * delivers an event, or the lateinit read throws.
     */
    private lateinit var adapter: SelectedListAdapter2

    override fun processLogic() {
        Aria.download(this).register()
        val titleBar = viewBinding.titleBar
        titleBar.setTitleText("离线缓存")
        titleBar.setLeftImgVisiable(View.VISIBLE)
        titleBar.setRightTextVisiable(View.VISIBLE)
        titleBar.setRightText("编辑")
        // The selected flag on this view is the edit-mode switch. If the view is null,
        // onClickRight always treats edit mode as off.
        val tvTitleRight = titleBar.getViewBinding()?.tvTitleRight
        titleBar.isSelected = false
        titleBar.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {
                // Toggles edit mode, and the title text, the action bar's visibility and
                // adapter.isEdit all follow it. For example, the first tap selects the view, shows
                // "取消", shows actionLayout and sets isEdit true; the next tap reverses all of
                // these.
                val isSelected = if (tvTitleRight == null) false else tvTitleRight.isSelected
                if (isSelected) {
                    tvTitleRight?.isSelected = false
                    viewBinding.apply {
                        titleBar.setRightText("编辑")
                        actionLayout.visibility = View.GONE
                    }
                    adapter.isEdit = false
                } else {
                    tvTitleRight?.isSelected = true
                    viewBinding.apply {
                        titleBar.setRightText("取消")
                        actionLayout.visibility = View.VISIBLE
                    }
                    adapter.isEdit = true
                }
            }

        })
        val itemAnimator = viewBinding.recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // With change animations off, the frequent updateState calls from task callbacks
            // redraw rows without playing a change animation each time.
            itemAnimator.supportsChangeAnimations = false
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The first lambda handles a row tap. The second keeps the select-all control in step with
        // the selection.
        adapter = SelectedListAdapter2(viewBinding.recyclerView, {
            try {
                // The id is parsed first, so a non-numeric sourceId throws into the catch below
                // and the tap does nothing, even when offline.
                val id = it.info.sourceId.toLong()
                // Offline, only a completed task opens, in the offline player route with the task
                // passed as a parcelable. Any other state shows a "not fully cached" toast. Either
                // way the lambda returns before the online dispatch.
                if (!NetWorkUtil.isNetworkAvailable(this)) {
                    if (it.task.state == IEntity.STATE_COMPLETE) {
                        val postcard = ARouter.getInstance().build(
                            "/func/offlineVideoPlay"
                        )
                        postcard?.withParcelable("DownloadEntity", it.task)
                        postcard?.navigation()
                    } else {
                        Toast.makeText(this, "视频未缓存完", Toast.LENGTH_SHORT).show()
                    }
                    return@SelectedListAdapter2
                }
                // Online, the screen is chosen by comparing the stored sourceType string with each
                // SourceType's type in string form. Course, lecture and class open from the task;
                // the others open from the parsed id. A type that matches no branch does nothing.
                when (it.info.sourceType) {
                    SourceType.COURSE.type.toString() -> {
                        startCourseVideoActivity(it.task)
                    }
                    SourceType.LECTURE.type.toString() -> {
                        startLectureDetailActivity(it.task)
                    }
                    SourceType.TOPIC_PEOPLE.type.toString() -> {
                        startTopicPersonVideoActivity(id)
                    }
                    SourceType.TOPIC_VIDEO.type.toString() -> {
                        startTopicVideoActivity(id)
                    }
                    SourceType.TEACHER.type.toString() -> {
                        startAwardVideoActivity(id)
                    }
                    SourceType.ANNIVERSARY.type.toString() -> {
                        startFuncSeminarDetailActivity(id)
                    }
                    SourceType.IDEOLOGY.type.toString() -> {
                        // IDEOLOGY and TALENT open the same screen and differ only in the second
                        // argument.
                        startFuncVideoActivity(id, 5)
                    }
                    SourceType.TALENT.type.toString() -> {
                        startFuncVideoActivity(id, 4)
                    }
                    SourceType.CLASS.type.toString() -> {
                        startPlaybackVideoDetailActivity(it.task)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // containsAll is true when downloads is empty, so with no tasks the select-all control
            // shows as selected.
            viewBinding.total.isSelected =
                adapter.selectedList.containsAll(adapter.downloads)
        })

        val downloads = Aria.download(this).taskList

        adapter.setData(downloads)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.total.setOnClickListener {
            // The flag is flipped before the call, so selectAll receives the new value: one tap
            // selects all rows and the next clears them.
            viewBinding.total.isSelected = !viewBinding.total.isSelected
            adapter.selectAll(viewBinding.total.isSelected)
        }

        viewBinding.deleteActionTv.setOnClickListener {
            // With nothing selected, a toast asks the user to pick tasks. Otherwise deletion waits
            // for the confirmation popup.
            if (adapter.selectedList.isEmpty()) {
                Toast.makeText(this, "请选择需要删除的任务", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showPop()
        }

        viewBinding.actionView.setOnClickListener {
            // The selected flag records which action this tap ran, and the text names the other
            // action. When selected, stopped tasks resume and failed ones retry, and tasks in
            // other states are left alone. When unselected, stopAllTask stops everything.
            viewBinding.actionView.isSelected = !viewBinding.actionView.isSelected
            if (viewBinding.actionView.isSelected) {
                viewBinding.actionView.text = "全部暂停"
                for (d in adapter.downloads) {
                    when (d.task.state) {
                        IEntity.STATE_STOP -> {
                            Aria.download(this).load(d.task.id)
                                .resume()
                        }
                        IEntity.STATE_FAIL -> {
                            val target = Aria.download(this).load(d.task.id)
                            // A failed task with an m3U8Entity gets a VOD option on its target
                            // before reTry; other tasks retry without one.
                            if (d.task.m3U8Entity != null) {
                                val option = M3U8VodOption()
                                option.merge(false)
                                option.generateIndexFile()
                                option.setUseDefConvert(true)
                                target.m3u8VodOption(option)
                            }
                            target.reTry()
                        }
                    }
                }
            } else {
                viewBinding.actionView.text = "全部开始"
                Aria.download(this).stopAllTask()
            }
        }
    }

    private fun showPop() {
        val popContentLayout =
            LayoutInflater.from(this).inflate(R.layout.layout_del_tip_pop, null, false)
        val popupWindow = PopupWindow(popContentLayout, -1, -1, true)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        setWindowAlpha(0.5f)
        popupWindow.showAtLocation(viewBinding.root, 17, 0, 0)
        // Restores full opacity however the popup closes, whether by a button or an outside tap,
        // undoing the 0.5 dim above.
        popupWindow.setOnDismissListener {
            setWindowAlpha(1.0f)
        }
        popContentLayout.findViewById<View>(R.id.cancelTv)
            .setOnClickListener { popupWindow.dismiss() }
        popContentLayout.findViewById<View>(R.id.okTv).setOnClickListener {
            // On confirm, each selected task is cancelled in Aria and removed from
            // adapter.downloads. The screen then leaves edit mode the same way onClickRight does.
            popupWindow.dismiss()
            //删除视频
            for (d in adapter.selectedList) {
                Aria.download(this)
                    .load(d.task.id)
                    .cancel(true)
            }
            val downloads: MutableList<SelectedListAdapter2.DownloadData> =
                adapter.downloads
            downloads.removeAll(adapter.selectedList)
            adapter.isEdit = false
            val tvTitleRight = viewBinding.titleBar.getViewBinding()?.tvTitleRight
            tvTitleRight?.isSelected = false
            viewBinding.apply {
                titleBar.setRightText("编辑")
                actionLayout.visibility = View.GONE
            }
        }
    }

    private fun setWindowAlpha(f: Float) {
        // Writing the params back through window.attributes is what applies the new alpha.
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.alpha = f
        // The flag is added only when dimming. A call with 1.0 resets alpha but leaves the flag
        // set.
        if (f < 1.0f) {
            window.addFlags(2)
        }
        window.attributes = attributes
    }

    override fun processView(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including the first, so stopped tasks restart
        // whenever the list is shown.
        Aria.download(this).resumeAllTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every Aria download task, not only the selected ones.
        Aria.download(this).stopAllTask()
    }

    /**
     * 任务预处理中
     */
    fun onPre(task: DownloadTask) {
        // Like every callback below, this passes only task.entity to adapter.updateState. The
        // event kind is not passed, so the row follows the entity's own state, and taskFail
        // ignores its exception.
        adapter.updateState(task.entity)
    }

    /**
     * 任务开始下载
     */
    fun taskStart(task: DownloadTask) {
        adapter.updateState(task.entity)
    }

    fun taskResume(task: DownloadTask) {
        adapter.updateState(task.entity)
    }

    fun taskStop(task: DownloadTask) {
        adapter.updateState(task.entity)
    }

    fun taskCancel(task: DownloadTask) {
        adapter.updateState(task.entity)
    }

    fun taskFail(task: DownloadTask, e: Exception?) {
        adapter.updateState(task.entity)
    }

    fun taskComplete(task: DownloadTask) {
        adapter.updateState(task.entity)
    }

    fun taskRunning(task: DownloadTask) {
        adapter.updateState(task.entity)
    }

}

/*
 * Builds a DKVideoPlayer controller from optional custom overlay components and falls back to
 * Base* defaults for most slots that are left unset. Callers fill a Builder through chained
 * setters, then call build(), which adds each component to a new PlayerController. When the title,
 * VOD control and danmaku components are the Base* types, build() also links their danmaku
 * toggles. A click on the title's danmaku icon or a VOD control callback then updates the other
 * component and shows or hides the danmaku view. Orientation and position-change flags are applied
 * last.
 */
package com.belriza.commonservicemodule.mediacenter

import android.content.Context
import android.widget.ImageView

import com.belriza.commonservicemodule.R
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * The constructor is private, so instances can only be made through Builder.build().
 */
class PlayerController  private constructor(context: Context):StandardVideoController (context){
    /**
     * A null field means the slot was not set; build() then adds a default for the first six slots
     * and nothing for the two danmaku slots.
     */
    class Builder(val context: Context) {
        var prepareView:IControlComponent? =null
        var completeView:IControlComponent? =null
        var errorView:IControlComponent? =null
        var titleView:IControlComponent? =null
        var vodControlView:IControlComponent? =null
        var gestureView: IControlComponent? =null
        var watermarkDanmakuView:IControlComponent? =null
        var danmakuView:IControlComponent? =null
        /**
         * Both flags start true and are passed to the controller at the end of build().
         */
        var enableOrientation=true
        var enableChangePosition=true

        fun setPrepareView(prepareView: IControlComponent): Builder {
            this.prepareView = prepareView
            return this
        }

        fun setCompleteView(completeView:IControlComponent): Builder {
            this.completeView = completeView
            return this
        }

        fun setErrorView(errorView:IControlComponent): Builder {
            this.errorView = errorView
            return this
        }

        fun setTitleView(titleView:IControlComponent): Builder {
            this.titleView = titleView
            return this
        }

        fun setVodControlView(vodControlView:IControlComponent): Builder {
            this.vodControlView = vodControlView
            return this
        }

        fun setGestureView(gestureView: IControlComponent): Builder {
            this.gestureView = gestureView
            return this
        }

        /**
         * The parameter is narrowed to BaseWatermarkDanmakuView, even though the stored field only
         * requires IControlComponent.
         */
        fun setWatermarkDanmakuView(watermarkDanmakuView: BaseWatermarkDanmakuView): Builder {
            this.watermarkDanmakuView = watermarkDanmakuView
            return this
        }
        fun setDanmakuView(danmakuView: IControlComponent): Builder {
            this.danmakuView = danmakuView
            return this
        }

        fun setEnableOrientation(enable:Boolean): Builder {
            this.enableOrientation = enable
            return this
        }

        fun setCanChangePosition(enable: Boolean): Builder {
            this.enableChangePosition = enable
            return this
        }

        /**
         * Components are added in a fixed order: prepare, complete, error, title, VOD control,
         * gesture, watermark, then danmaku.
         */
        fun build(): PlayerController {
            val videoController =PlayerController(context)
            if (prepareView!=null)
                videoController.addControlComponent(prepareView)
            else videoController.addControlComponent(BasePrepareView(context))
            if (completeView!=null)
                videoController.addControlComponent(completeView)
            else videoController.addControlComponent(BaseCompleteView(context))
            if (errorView!=null)
                videoController.addControlComponent(errorView)
            else videoController.addControlComponent(BaseErrorView(context))
            // These defaults are created on every build but used only when the matching field is
            // null; they get no danmaku wiring.
            val vodControlViewInner=BaseVodControlView(context)
            val titleViewInner:BaseTitleView =BaseTitleView(context)
            if (titleView!=null){
                // Danmaku syncing from the title side only happens when the caller passes a
                // BaseTitleView; any other title component is added as is.
                if (titleView is BaseTitleView){
                    val view =(titleView as BaseTitleView).danmakuButton
                    view.setOnClickListener {
                        // The icon's selected state holds the on/off value and is flipped on each
                        // click. For example, unselected becomes selected, so the VOD control gets
                        // true and the danmaku view is shown.
                        val segment=it.findViewById<ImageView>(R.id.iv_base_player_danmu_icon)!!
                        segment.isSelected=!segment.isSelected
                        //通知弹幕控制器
                        if (vodControlView is BaseVodControlView){
                            val control=vodControlView as BaseVodControlView
                            control.changeDanmuView(segment.isSelected)
                        }
                        //管理弹幕view
                        if (danmakuView is BaseDanmakuView){
                            val danmaku=danmakuView as BaseDanmakuView
                            if (segment.isSelected) {
                                danmaku.show() // 显示弹幕
                            } else {
                                danmaku.hide()
                            }
                        }
                    }
                    // This fires the listener once during build, before any component is added. It
                    // flips the icon's starting state and pushes that value to the VOD control and
                    // danmaku view.
                    view.performClick()
                }
                videoController.addControlComponent(titleView)
            }
            else videoController.addControlComponent(titleViewInner)
            if (vodControlView!=null){
                if (vodControlView is BaseVodControlView){
                    val control=vodControlView as BaseVodControlView
                    // This handles the reverse direction. The callback sets the title icon to
                    // isChecked directly rather than toggling it, so both controls end up in the
                    // same state.
                    control.setDanmakuClickCallback { isChecked ->
                        // 直接更新 title 的弹幕按钮状态
                        if (titleView is BaseTitleView){
                            val titleV:BaseTitleView=titleView as BaseTitleView
                            titleV.danmakuButton.findViewById<ImageView>(R.id.iv_base_player_danmu_icon)!!.isSelected = isChecked
                        }
                        if (danmakuView is BaseDanmakuView){
                            val danmaku=danmakuView as BaseDanmakuView
                            if (isChecked) {
                                danmaku.show() // 显示弹幕
                            } else {
                                danmaku.hide()
                            }
                        }
                    }
                }
                videoController.addControlComponent(vodControlView)
            }
            else videoController.addControlComponent(vodControlViewInner)
            if (gestureView!=null) videoController.addControlComponent(gestureView)
            else videoController.addControlComponent(BaseGestureView(context))
            // The watermark and danmaku slots have no defaults, so they are simply left out when
            // unset.
            if (watermarkDanmakuView!=null) videoController.addControlComponent(watermarkDanmakuView)
            if (danmakuView!=null) videoController.addControlComponent(danmakuView)
            videoController.setEnableOrientation(enableOrientation)
            videoController.setCanChangePosition(enableChangePosition)
            return  videoController
        }
    }
}

/*
 * Builds a reusable title bar by inflating a layout into a RelativeLayout. It exposes the layout's
 * left and right image and text buttons, centre title, background and bottom divider through
 * setters. During construction the view binding is created first, click listeners are attached to
 * the four side views, and then each XML attribute present on the tag is routed to the matching
 * setter. Setters write straight into the bound views and return the bar, so calls can be chained.
 * Taps on either side go to an optional Delegate, which callers install through setDelegate or the
 * delegate property.
 */
package com.belriza.commonservicemodule.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.databinding.BaseTitleBarBinding

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var mDelegate: Delegate? = null
    /**
     * Declared before the init block so it is inflated first, because Kotlin runs property
     * initializers and init blocks in source order and every setter the attribute loop calls reads
     * this binding. Passing true attaches the inflated views as children of this layout.
     */
    private var titleBinding: BaseTitleBarBinding? =
        BaseTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned in init; used there to read the styled attributes and later to resolve the title
     * string resource.
     */
    private var mContext: Context

    init {
        mContext = context
        // The bar is the single listener for all four side views, and onClick tells them apart by
        // id.
        titleBinding?.ivTitleLeft?.setOnClickListener(this)
        titleBinding?.ivTitleRight?.setOnClickListener(this)
        titleBinding?.tvTitleLeft?.setOnClickListener(this)
        titleBinding?.tvTitleRight?.setOnClickListener(this)
        val typeArray: TypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        // indexCount counts only the attributes actually given on the tag, and getIndex(i) returns
        // their styleable index. An attribute left out therefore calls no setter, and the view
        // keeps what the layout defines. For example, a tag with only titlebar_titleText and
        // titlebar_showBottomLine makes two passes.
        val m = typeArray.indexCount
        var i = 0
        while (i < m) {
            when (typeArray.getIndex(i)) {
                R.styleable.TitleBar_titlebar_background -> setBackgroudColor(
                    typeArray.getColor(
                        typeArray.getIndex(i),
                        Color.WHITE
                    )
                )
                R.styleable.TitleBar_titlebar_showBottomLine -> setShowBottomLine(
                    typeArray.getBoolean(
                        typeArray.getIndex(i),
                        false
                    )
                )
                R.styleable.TitleBar_titlebar_titleText -> setTitleText(
                    typeArray.getText(
                        typeArray.getIndex(i)
                    )
                )
                R.styleable.TitleBar_titlebar_titleTextColor -> setTitleTextColor(
                    typeArray.getColor(
                        typeArray.getIndex(i),
                        Color.BLACK
                    )
                )
                // getDimension has already converted dp or sp to pixels, so the size is applied in
                // COMPLEX_UNIT_PX to avoid scaling twice. For example, 18sp at a scale of 2
                // becomes 36f and is set as 36 px.
                R.styleable.TitleBar_titlebar_titleTextSize -> titleBinding?.tvTitle?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typeArray.getDimension(typeArray.getIndex(i), 15f)
                )
                R.styleable.TitleBar_titlebar_leftText -> setLeftText(
                    typeArray.getText(
                        typeArray.getIndex(i)
                    )
                )
                R.styleable.TitleBar_titlebar_leftAndRightTextColor -> setLeftAndRightTextColor(
                    typeArray.getColor(
                        typeArray.getIndex(i),
                        Color.BLACK
                    )
                )
                // One dimension serves both side texts: it is read once and applied to each.
                R.styleable.TitleBar_titlebar_leftAndRightTextSize -> {
                    val px = typeArray.getDimension(typeArray.getIndex(i), 15f)
                    titleBinding?.tvTitleLeft?.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
                    titleBinding?.tvTitleRight?.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
                }
                R.styleable.TitleBar_titlebar_rightText -> setRightText(
                    typeArray.getText(
                        typeArray.getIndex(i)
                    )
                )
                // A null drawable is skipped, so the layout's own image stays in place.
                R.styleable.TitleBar_titlebar_leftDrawable -> {
                    val drawable = typeArray.getDrawable(typeArray.getIndex(i))
                    if (drawable != null) {
                        setLeftDrawable(drawable)
                    }
                }
                R.styleable.TitleBar_titlebar_rightDrawable -> {
                    val drawable =
                        typeArray.getDrawable(
                            typeArray.getIndex(i)
                        )
                    if (drawable != null) {
                        setRightDrawable(drawable)
                    }
                }
                R.styleable.TitleBar_titlebar_isLeftTextBold -> setLeftTextBold(
                    typeArray.getBoolean(
                        typeArray.getIndex(i),
                        false
                    )
                )
                R.styleable.TitleBar_titlebar_isRightTextBold -> setRightTextBold(
                    typeArray.getBoolean(
                        typeArray.getIndex(i),
                        false
                    )
                )
                // The title bold flag falls back to true, while both side bold flags fall back to
                // false.
                R.styleable.TitleBar_titlebar_isTitleTextBold -> setTitleTextBold(
                    typeArray.getBoolean(
                        typeArray.getIndex(i),
                        true
                    )
                )
            }
            i++
        }
        // The TypedArray must be recycled once every value has been read, and must not be touched
        // afterward.
        typeArray.recycle()
    }

    /**
     * Image and text on the same side share one callback, so either left view triggers
     * onClickLeft. A null view, an unmatched id, or no delegate yet set makes the tap do nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_title_left || id == R.id.tv_title_left) {
            mDelegate?.onClickLeft()
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right) {
            mDelegate?.onClickRight()
        }
    }

    /**
     * 设置代理
     *
     * @param delegate
     */
    fun setDelegate(delegate: Delegate) {
        // Replaces any earlier delegate; only the latest one receives clicks.
        mDelegate = delegate
    }

    // Property forms of setDelegate, setTitleText and setLeftImgVisiable, for callers that assign.
    @set:JvmName("assignDelegate")
    var delegate: Delegate? by this::mDelegate

    var titleText: CharSequence
        get() = titleBinding?.tvTitle?.text ?: ""
        /**
         * The setter gets a JVM name because its default name, setTitleText(CharSequence), would
         * clash with the chaining method that takes the same parameter. An absent binding reads as
         * an empty title.
         */
        @JvmName("assignTitleText") set(value) { setTitleText(value) }

    /**
     * Takes and returns View visibility constants and reads GONE when the binding is absent. Its
     * setter is renamed for the same signature clash as titleText's.
     */
    var leftImgVisiable: Int
        get() = titleBinding?.ivTitleLeft?.visibility ?: View.GONE
        @JvmName("assignLeftImgVisiable") set(value) { setLeftImgVisiable(value) }

    // =============================== 左边显示内容、图片

    /**
     * 设置左边的显示文本
     *
     * @param text
     */
    fun setLeftText(text: CharSequence): TitleBar {
        // Empty text hides the left text view and leaves its old text. Non-empty text only sets
        // the text and does not change visibility, so a view hidden this way stays hidden until
        // setLeftTextVisiable shows it.
        if (text.isEmpty()) {
            titleBinding?.run {
                tvTitleLeft.visibility = View.GONE
            }
            return this
        }
        titleBinding?.run {
                tvTitleLeft.text = text
            }
        return this
    }

    /**
     * Sets left text
     *
     * @param resId
     * @return
     */
    fun setLeftText(@StringRes resId: Int): TitleBar {
        // Resolves the resource and passes it on, so an empty string resource hides the view the
        // same way.
        setLeftText(resources.getString(resId))
        return this
    }

    // =============================== 右边显示内容、图片

    /**
     * Sets right text
     *
     * @param text
     * @return
     */
    fun setRightText(text: CharSequence): TitleBar {
        // Follows the same rules as setLeftText: empty text hides the view, and non-empty text is
        // set without touching visibility.
        if (text.isEmpty()) {
            titleBinding?.run {
                tvTitleRight.visibility = View.GONE
            }
            return this
        }
        titleBinding?.run {
            tvTitleRight.text = text
        }
        return this
    }

    /**
     * Sets right text
     *
     * @param resId
     * @return
     */
    fun setRightText(@StringRes resId: Int): TitleBar {
        setRightText(resources.getString(resId))
        return this
    }

    // =============================== 标题显示内容


    /**
     * Sets title text
     *
     * @param text
     */
    fun setTitleText(text: CharSequence): TitleBar {
        // Unlike the side texts, the title accepts empty text and keeps its visibility.
        titleBinding?.run {
            tvTitle.text = text
        }
        return this
    }

    /**
     * 设置标题文字
     *
     * @param resId
     * @return
     */
    fun setTitleText(@StringRes resId: Int): TitleBar {
        setTitleText(mContext.resources.getString(resId))
        return this
    }


    // =================== 加粗 ==================================
    /**
     * 左边文字是否加粗
     *
     * @param isBold
     * @return
     */
    fun setLeftTextBold(isBold: Boolean): TitleBar {
        titleBinding?.run {
            // DEFAULT_BOLD and DEFAULT replace the whole typeface, so any font the layout gave
            // this view is dropped.
            tvTitleLeft.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        return this
    }


    /**
     * 右边文字是否加粗
     *
     * @param isBold
     * @return
     */
    fun setRightTextBold(isBold: Boolean): TitleBar {
        titleBinding?.run {
            tvTitleRight.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        return this
    }


    /**
     * 标题文字是否加粗
     *
     * @param isBold
     * @return
     */
    fun setTitleTextBold(isBold: Boolean): TitleBar {
        titleBinding?.run {
            tvTitle.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        return this
    }


    // =============================== 左右字体颜色、大小


    /**
     * 设置左右两边文字的颜色
     *
     * @param color
     * @return
     */
    fun setLeftAndRightTextColor(@ColorInt color: Int): TitleBar {
        // The same color goes to both side texts.
        titleBinding?.run {
            tvTitleLeft.setTextColor(color)
        }
        titleBinding?.run {
            tvTitleRight.setTextColor(color)
        }
        return this
    }


    /**
     * 设置左右两边字体的大小
     *
     * @param size
     * @return
     */
    fun setLeftAndRightTextSize(size: Float): TitleBar {
        // Assigning TextView.textSize treats the value as sp, so 15f means 15 sp on both sides.
        // The XML attribute, by contrast, applies a pixel value.
        titleBinding?.run {
            tvTitleLeft.textSize = size
        }
        titleBinding?.run {
            tvTitleRight.textSize = size
        }
        return this
    }

    /**
     * 设置标题字体颜色
     *
     * @param color
     * @return
     */
    fun setTitleTextColor(@ColorInt color: Int): TitleBar {
        // Called after construction, this overrides any color set from the titlebar_titleTextColor
        // attribute.
        titleBinding?.run {
            tvTitle.setTextColor(color)
        }
        return this
    }

    /**
     * 设置标题字体大小
     *
     * @param size
     * @return
     */
    fun setTitleTextSize(size: Float): TitleBar {
        // The value is taken as scaled pixels. The XML path applies the pixel result of
        // getDimension to the view directly.
        titleBinding?.run {
            tvTitle.textSize = size
        }
        return this
    }

    // =============================== 左边-右边 图片

    /**
     * 左边描述图
     *
     * @param drawable
     * @return
     */
    fun setLeftDrawable(drawable: Drawable): TitleBar {
        titleBinding?.run {
            // setImageDrawable replaces the image but not its visibility; setLeftImgVisiable is
            // needed to show a hidden image.
            ivTitleLeft.setImageDrawable(drawable)
        }
        return this
    }

    /**
     * 右边描述图
     *
     * @param drawable
     * @return
     */
    fun setRightDrawable(drawable: Drawable): TitleBar {
        titleBinding?.run {
            ivTitleRight.setImageDrawable(drawable)
        }
        return this
    }


    // =============================== 是否显示 左-右 控件功能

    /**
     * 是否左边显示文字
     *
     * @param visiable
     * @return
     */
    fun setLeftTextVisiable(visiable: Int): TitleBar {
        titleBinding?.run {
            // Expects View.VISIBLE, View.INVISIBLE or View.GONE, which is true for all four
            // visibility setters.
            tvTitleLeft.visibility = visiable
        }
        return this
    }

    /**
     * 右边文字是否显示
     *
     * @param visiable
     * @return
     */
    fun setRightTextVisiable(visiable: Int): TitleBar {
        titleBinding?.run {
            tvTitleRight.visibility = visiable
        }
        return this
    }

    /**
     * 左边图片是否显示
     *
     * @param visiable
     * @return
     */
    fun setLeftImgVisiable(visiable: Int): TitleBar {
        titleBinding?.run {
            ivTitleLeft.visibility = visiable
        }
        return this
    }

    /**
     * 是否显示右图按钮
     *
     * @param visiable
     * @return
     */
    fun setRightImgVisiable(visiable: Int): TitleBar {
        titleBinding?.run {
            ivTitleRight.visibility = visiable
        }
        return this
    }


    /**
     * 设置背景色
     *
     * @param color
     * @return
     */
    fun setBackgroudColor(@ColorInt color: Int): TitleBar {
        titleBinding?.run {
            // Colors the inner rlTitleBg view from the binding, not this RelativeLayout, so the
            // outer layout's own background is left as it was.
            rlTitleBg.setBackgroundColor(color)
        }
        return this
    }

    /**
     * 是否显示底部分割线
     *
     * @param isShow
     * @return
     */
    fun setShowBottomLine(isShow: Boolean): TitleBar {
        titleBinding?.run {
            // Uses GONE rather than INVISIBLE, so a hidden line takes up no space.
            vTitleBottomLine.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        return this
    }

    /**
     * Gives callers the same binding the setters write through, for views or properties the
     * setters do not cover.
     */
    fun getViewBinding(): BaseTitleBarBinding? {
        return titleBinding
    }

    /**
     * Both callbacks have empty default bodies, so an implementation can override only the side it
     * handles.
     */
    interface Delegate {
        fun onClickLeft() {}
        fun onClickRight() {}
    }

}

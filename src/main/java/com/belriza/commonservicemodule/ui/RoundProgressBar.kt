/*
 * Draws a circular progress indicator: a filled disc, a ring inset 10 px inside it, a centered
 * label, and an arc or pie wedge whose sweep is progress out of max. Size, colors and style come
 * from the HqyRoundProgressBar attributes, or from fixed defaults with the Context-only
 * constructor. Setting progress clamps it to max and calls postInvalidate(), which queues a redraw
 * from any thread. onDraw then recomputes every shape from the fields on each pass.
 */
package com.belriza.commonservicemodule.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.belriza.commonservicemodule.R

class RoundProgressBar : View {
    private var paint: Paint? = null
    private var roundColor = 0
    private var roundProgressColor = 0
    var textColor = 0
    var textSize: Float = 0.toFloat()
    var roundWidth: Float = 0.toFloat() //圆环的宽度
    var max = 0 //最大进度
        @Synchronized get
        /**
         * JvmName moves the generated setter off the setMax name, which the explicit setMax(Int)
         * function below already takes on the JVM. The other renamed setters avoid the same clash.
         */
        @Synchronized @JvmName("assignMax") set(max) {
            if (max < 0) {
                throw IllegalArgumentException("max not less than 0")
            }
            field = max
        }
    var progress = 0 //当前进度
        @Synchronized get
        @Synchronized set(progress) {
            var progress = progress
            if (progress < 0) {
                throw IllegalArgumentException("progress not less than 0")
            }
            // Values over max are clamped rather than rejected, so progress 150 with max 100 is
            // stored as 100.
            if (progress > max) {
                progress = max
            }
            if (progress <= max) {
                field = progress;
                postInvalidate()
            }
        }
    private var textIsDisplayable = false //是否显示中间的进度
    private var style = 0
    @set:JvmName("assignTextContnet")
    var textContnet: String? = null

    var cricleColor: Int
        get() {
            return roundColor
        }
        set(cricleColor) {
            this.roundColor = cricleColor;
        }

    var cricleProgressColor: Int
        get() {
            return roundProgressColor
        }
        @JvmName("assignCricleProgressColor") set(cricleProgressColor) {
            this.roundProgressColor = cricleProgressColor;
        }

    // Function forms of the setters above, as SplashActivity calls them.
    fun setMax(max: Int) {
        this.max = max
    }

    fun setTextContnet(textContnet: String?) {
        this.textContnet = textContnet
    }

    fun setCricleProgressColor(cricleProgressColor: Int) {
        this.cricleProgressColor = cricleProgressColor
    }


    companion object{
        /**
         * style chooses the branch in onDraw. STROKE draws a ring arc and allows the centered
         * text, while FILL draws a pie wedge and no text.
         */
        const val STROKE = 0
        val FILL = 1
    }
    /**
     * This constructor sets no style, so style stays 0 (STROKE).
     */
    constructor(context: Context) : super(context, null) {
        paint = Paint()
        roundColor = Color.RED
        roundProgressColor = Color.RED
        textColor = Color.GREEN
        textSize = 15f
        roundWidth = 5f
        max = 100
        textIsDisplayable = true
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        paint = Paint()
        val mTypedArray = context.obtainStyledAttributes(attrs,
            R.styleable.HqyRoundProgressBar)

        //获取自定义属性和默认值
        roundColor = mTypedArray.getColor(R.styleable.HqyRoundProgressBar_mediacloudapp_roundColor, Color.RED)
        roundProgressColor = mTypedArray.getColor(R.styleable.HqyRoundProgressBar_mediacloudapp_roundProgressColor,
            Color.RED)
        textColor = mTypedArray.getColor(R.styleable.HqyRoundProgressBar_mediacloudapp_textColor, Color.GREEN)
        textSize = mTypedArray.getDimension(R.styleable.HqyRoundProgressBar_mediacloudapp_textSize, 15f)
        roundWidth = mTypedArray.getDimension(R.styleable.HqyRoundProgressBar_mediacloudapp_roundProgressWidth, 5f)
        max = mTypedArray.getInteger(R.styleable.HqyRoundProgressBar_mediacloudapp_max, 100)
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.HqyRoundProgressBar_mediacloudapp_textIsDisplayable,
            true)
        style = mTypedArray.getInt(R.styleable.HqyRoundProgressBar_mediacloudapp_style, 0)

        // Every attribute is copied into a field before the TypedArray is recycled.
        mTypedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The y center also uses width / 2, so the circles are centered vertically only when the
        // view is as tall as it is wide.
        val centre = width / 2 //获取圆心的x坐标
        // Subtracting half the stroke keeps the disc inside the view. For example, width 100 and
        // roundWidth 5 give centre 50 and radius 47.
        val radius = (centre - roundWidth / 2).toInt() //圆环的半径
        paint?.setColor(roundColor) //设置圆环的颜色
        paint?.setStyle(Paint.Style.FILL)
        paint?.setStrokeWidth(roundWidth)
        paint?.setAntiAlias(true)
        paint?.let {
            canvas?.drawCircle(centre.toFloat(), centre.toFloat(), radius.toFloat(), it)
        }


        val innerCentre = width / 2
        // The ring sits 10 px inside the disc and is the circle the progress arc later traces.
        // With the example above, innerRadius is 50 - 10 - 2.5 = 37.
        val innerRadius = (innerCentre - 10 - roundWidth/2).toInt() //圆环的半径
        paint?.setColor(roundColor)
        paint?.setStyle(Paint.Style.STROKE)
        paint?.setStrokeWidth(roundWidth)
        paint?.setAntiAlias(true)
        paint?.let {
            canvas?.drawCircle(innerCentre.toFloat(), innerCentre.toFloat(), innerRadius.toFloat(), it)
        }



        paint?.setStrokeWidth(0f)
        paint?.setColor(textColor)
        paint?.setTextSize(textSize)
        paint?.setTypeface(Typeface.DEFAULT_BOLD) //设置字体

        // A non-empty textContnet replaces the percentage label. Either label shows only when
        // textIsDisplayable is set and style is STROKE.
        if (textContnet != null && !TextUtils.isEmpty(textContnet)) {
            val percentWidth = paint?.measureText(this.textContnet)
            if (textIsDisplayable && style == STROKE && percentWidth != null ) {
                paint?.let {
                    // The text is centered horizontally by its measured width, and its baseline is
                    // pushed down by half the text size so it sits roughly on the center.
                    canvas?.drawText(textContnet!!, innerCentre - percentWidth / 2, (innerCentre + textSize / 2).toFloat(), it)
                }
            }
        } else {
            // For example, progress 45 with max 100 gives 45, shown as "45%". A result of 0 hides
            // the label.
            val percent = (progress.toFloat() / max.toFloat() * 100).toInt() //中间的进度百分比，先转换成float在进行除法运算，不然都为0
            val percentWidth = paint?.measureText("$percent%")
            if (textIsDisplayable && percent != 0 && style == STROKE && percentWidth != null) {
                paint?.let {
                    canvas?.drawText("$percent%", innerCentre - percentWidth / 2, (innerCentre + textSize / 2).toFloat(), it)
                }
            }
        }

        paint?.setStrokeWidth(roundWidth) //设置圆环的宽度
        paint?.setColor(roundProgressColor) //设置进度的颜色
        // The arc bounds are the square around the inner ring, so the progress arc lies on top of
        // that ring.
        val oval =   RectF(innerCentre.toFloat()-innerRadius, innerCentre.toFloat()-innerRadius, innerCentre.toFloat()+ innerRadius, innerCentre.toFloat()+innerRadius)
        when (style) {
            STROKE -> {
                paint?.setStyle(Paint.Style.STROKE)
                paint?.let {
                    // The sweep starts at -90 degrees (the top) and runs clockwise. Integer math
                    // truncates it, so progress 1 of max 7 gives 360/7 = 51 degrees. max must be
                    // above zero, or the division throws ArithmeticException.
                    canvas?.drawArc(oval, -90F, (360 * progress / max).toFloat(), false,
                        it)
                }

            }
            FILL -> {
                paint?.setStyle(Paint.Style.FILL_AND_STROKE)
                // With progress 0 no wedge is drawn. Otherwise useCenter true joins the arc to the
                // center to form a pie slice.
                if (progress != 0)

                    paint?.let {
                        canvas?.drawArc(oval, -90F, (360 * progress / max).toFloat(), true, it)
                    }
            }
        }

    }
}

/*
 * Draws three rounded bars side by side whose half-heights rise and fall between a third of max
 * and max, like a level meter. start() schedules a Timer task every 50 ms that steps each WavMode
 * in lines by one unit, reverses it at either limit, and then calls postInvalidate() so onDraw
 * redraws from the shared lines list. pause() cancels that timer. onMeasure must run before
 * drawing because it sets centerVertical, the line each bar is centered on.
 */
package com.belriza.commonservicemodule.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.belriza.commonservicemodule.R
import java.util.Timer
import java.util.TimerTask

class ReadPlayView2: View {

    private var singleWidth  = 0f
    private  var space = 0f
    private  var max = 0f
    val lines = ArrayList<WavMode>()
    private var centerVertical = 0
    private var timer: Timer? = null
    private var timerTask : TimerTask? = null
    private val variable = 1f

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        singleWidth = context.resources.getDimension(R.dimen.base_dimen_2)
        space = context.resources.getDimension(R.dimen.base_dimen_3)
        // Bar half-heights are raw pixels, so a max of 12 gives bars up to 24 px tall.
        max = 12f

        paint.color = Color.parseColor("#FFF93D45")
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        // The starting values 12, 8 and 4 put the three bars in different phases, so they do not
        // move in step.
        lines.add(WavMode(max))
        lines.add(WavMode(max*2/3f))
        lines.add(WavMode(max/3f))
    }

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context): this(context, null)

    private val paint = Paint()

    fun setPaintColor(color:Int){
        paint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        lines.forEachIndexed { index, l ->
            canvas?.drawRoundRect(
                index* space + index*singleWidth,
                (centerVertical - l.value),
                index* space + index*singleWidth + singleWidth,
                (centerVertical + l.value),
                10f,
                10f,
                paint
            )
        }

    }

    fun start(){
        // Cancelling any earlier timer first keeps repeated start() calls from running two tasks
        // at once.
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        timerTask = object : TimerTask(){
            override fun run() {
                lines.forEach{
                    // The exact float comparisons work because values start at 12, 8 or 4 and move
                    // by whole units. For example, 12 flips add to false and the next tick gives
                    // 11, while 4 flips add back to true and gives 5.
                    if (it.value == max)
                        it.add = false

                    if (it.value == (max/3f))
                        it.add = true

                    if (it.add){
                        val f = it.value + variable
                        it.value = if (f>max)
                            max
                        else f
                    }else{
                        val f = it.value - variable
                        it.value = if (f<(max /3f))
                            (max /3f)
                        else f
                    }

                }
                postInvalidate()
            }
        }

        timer?.schedule(timerTask, 0, 50)
    }

    fun pause(){
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wmode = MeasureSpec.getMode(widthMeasureSpec)
        val hmode = MeasureSpec.getMode(heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        var maxHeight =  max *2
        // The width is three bars with a gap between each, which is 3*(singleWidth+space) minus
        // one trailing space.
        var maxWidth = lines.map {
            singleWidth + space
        }.sum().run {
            this - space
        }

        if (wmode == MeasureSpec.AT_MOST) width = maxWidth.toInt()
        if (hmode == MeasureSpec.AT_MOST) height = maxHeight.toInt()

        centerVertical = height / 2
        setMeasuredDimension(width, height)
    }

    class WavMode(var value:Float, var add:Boolean= true)
}

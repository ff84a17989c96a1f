/*
 * Draws one vertical bar whose centre is zero, fills the min..max span and draws a line at the
 * current value. setValues stores the three numbers, widens the scale when needed and invalidates;
 * onDraw maps each value to a y position through that scale.
 */
package com.dorbero.motoviz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * One RotoViz magnet segment: a vertical bar around a zero line, the min..max span filled and the
 * real-time value marked; the scale follows the largest magnitude seen.
 */
class MvRotoBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var min = 0f
        private set
    var max = 0f
        private set
    var current = 0f
        private set

    /**
     * Only ever grows and starts at 1, so values smaller than 1 never fill the whole half-height.
     */
    private var scale = 1f
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3A3A3C.toInt() }
    private val span = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF45C8E6.toInt() }
    private val mark = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFF9800.toInt(); strokeWidth = 4f }

    fun setValues(min: Float, max: Float, current: Float) {
        this.min = min
        this.max = max
        this.current = current
        // For example, (-3, 5, 2) raises the scale to 5, and a later (-1, 2, 1) leaves it at 5, so
        // earlier peaks keep the bar shrunk.
        scale = maxOf(scale, abs(min), abs(max), abs(current))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val mid = h / 2
        canvas.drawRect(w / 3, 0f, w * 2 / 3, h, track)
        // Maps 0 to the middle, +scale to the top and -scale to the bottom. For example, with h =
        // 200 and scale 5, y(5) = 0 and y(-3) = 100 + 60 = 160.
        fun y(v: Float) = mid - v / scale * mid
        canvas.drawRect(w / 3, y(max), w * 2 / 3, y(min), span)
        canvas.drawLine(0f, y(current), w, y(current), mark)
    }
}

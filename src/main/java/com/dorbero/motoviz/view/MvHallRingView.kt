/*
 * Draws three arcs round a ring, each in its own colour while its flag is true and in grey while
 * it is false. setHall stores the flags and calls invalidate; onDraw reads them.
 */
package com.dorbero.motoviz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Hall sensor ring: three arcs for sensors A, B and C, lit while the sensor reads high.
 */
class MvHallRingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A write made straight to this public array shows only at the next redraw, because only
     * setHall calls invalidate.
     */
    val states = booleanArrayOf(false, false, false)

    private val colors = intArrayOf(0xFF42A5F5.toInt(), 0xFFFFEB3B.toInt(), 0xFFFF9800.toInt())
    private val off = 0xFF3A3A3C.toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val box = RectF()

    fun setHall(a: Boolean, b: Boolean, c: Boolean) {
        states[0] = a
        states[1] = b
        states[2] = c
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Uses the shorter side so the ring fits. For example, at 200 px the stroke is 25 and the
        // arc box runs from 25 to 175.
        val size = minOf(width, height).toFloat()
        val stroke = size / 8
        paint.strokeWidth = stroke
        box.set(stroke, stroke, size - stroke, size - stroke)
        for (i in 0 until 3) {
            paint.color = if (states[i]) colors[i] else off
            // Starts at the top (-90°), with each arc 120° further on and 112° long, which leaves
            // 8° gaps. For example, i = 1 spans 34° to 146°.
            canvas.drawArc(box, -90f + i * 120f + 4f, 112f, false, paint)
        }
    }
}

/*
 * Turns horizontal touches into a progress value from 0 to max and draws it as a fill growing
 * outward from the middle, with a round thumb. onTouchEvent turns the touch x into progress,
 * redraws and tells the listener only when the value changes; onDraw maps progress back to x with
 * the same ratio.
 */
package com.dorbero.motoviz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Expert-test throttle: a horizontal bar from 0 to [max] whose middle (max / 2) is stop; the part
 * between the middle and the thumb is filled. Dragging moves the thumb and reports the progress.
 */
class MvThrottleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Changing max does not rescale progress, so the thumb moves to progress / max of the new
     * width.
     */
    var max = 200f
    /**
     * 100 is the middle, the stop point, when max is 200.
     */
    var progress = 100f
        private set

    private var onProgressChange: ((Float) -> Unit)? = null
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3A3A3C.toInt() }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF45C8E6.toInt() }
    private val thumb = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setOnProgressChange(listener: (Float) -> Unit) {
        onProgressChange = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Ignores touches while disabled or before layout, which also keeps the division by width
        // below from dividing by zero.
        if (!isEnabled || width == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Stops a scrolling parent from taking the gesture while the finger is down, and
                // gives it back on UP.
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                // Clamped to the view, so dragging past an edge gives 0 or max. For example, with
                // width 400, x = 300 gives 300 / 400 × 200 = 150.
                val p = (event.x.coerceIn(0f, width.toFloat()) / width * max)
                // An UP at the same spot as the last MOVE gives the same value, so the listener is
                // not called twice.
                if (p != progress) {
                    progress = p
                    invalidate()
                    onProgressChange?.invoke(p)
                }
                // Returning true on DOWN is what makes the later MOVE and UP events arrive here.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        // The track is one third of the height, centred vertically.
        val barH = h / 3
        val top = (h - barH) / 2
        canvas.drawRect(0f, top, w, top + barH, track)
        val mid = w / 2
        val x = progress / max * w
        // Fills from the middle toward the thumb on either side. For example, at w = 400, progress
        // 150 fills 200..300 and progress 50 fills 100..200.
        canvas.drawRect(minOf(mid, x), top, maxOf(mid, x), top + barH, fill)
        canvas.drawCircle(x, h / 2, h / 2, thumb)
    }
}

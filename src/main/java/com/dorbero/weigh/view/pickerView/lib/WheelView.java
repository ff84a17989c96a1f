/*
 * The whole wheel state is currentItem plus a drag offset. Touch moves change dragOffset and step
 * currentItem, and onDraw paints five rows around currentItem shifted by that offset. Indexes from
 * callers, drags and drawing all pass through clamp, which wraps or caps them by the adapter's
 * count. Row height comes from the text size, so setTextSize also changes the measured height.
 */
package com.dorbero.weigh.view.pickerView.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorbero.weigh.view.pickerView.adapter.WheelAdapter;

/**
 * A vertical wheel of items: the current item is drawn in the middle between two divider lines,
 * its neighbours above and below it. Dragging up or down moves the current item one row per item
 * height; a cyclic wheel wraps at both ends, an other one stops there.
 */
public class WheelView extends View {
    /**
     * With integer division, i in onDraw runs from -2 to 2, the middle row being the current item.
     * This count also sets the measured height in rows.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter<?> adapter;
    private int currentItem;
    /**
     * The wheel wraps by default; setCyclic(false) makes it stop at both ends.
     */
    private boolean isLoop = true;
    private float textSize;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    /**
     * Y of the previous touch event, so each move adds only the distance since then.
     */
    private float lastY;
    /**
     * Pixels dragged beyond the last whole-row step. onTouchEvent keeps it strictly between -h and
     * h, and resets it to 0 when a touch starts or ends.
     */
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gives textSize a value before the first measure; without it itemHeight would be 0.
        setTextSize(18);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(Color.LTGRAY);
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setTextSize(float size) {
        if (size > 0.0F) {
            // size is scaled by screen density. For example, 18 at density 2 gives 36 px text, 72
            // px rows and a 360 px wheel.
            textSize = getContext().getResources().getDisplayMetrics().density * size;
            paintCenter.setTextSize(textSize);
            paintOuter.setTextSize(textSize);
            // Height depends on the text size, so a relayout is needed as well as a redraw.
            requestLayout();
            invalidate();
        }
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = itemsCount();
        // With no adapter or no items every index maps to 0; onDraw returns early in that case.
        if (count == 0) {
            return 0;
        }
        if (isLoop) {
            // Adding count after the first modulo keeps negative results in range. With 10 items,
            // -1 gives 9 and 12 gives 2.
            return ((index % count) + count) % count;
        }
        // Without wrapping and with 10 items, -1 becomes 0 and 12 becomes 9.
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        return textSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        // Width follows the parent's spec. Height asks for five rows, but resolveSize lets an
        // exact or smaller parent spec win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // The two lines frame the middle row, one row height tall, centred on the view's vertical
        // middle.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int index = currentItem + i;
            // A non-cyclic wheel leaves rows beyond either end empty instead of repeating items.
            if (!isLoop && (index < 0 || index >= count)) {
                continue;
            }
            Object item = adapter.getItem(clamp(index));
            // Adding a third of the text size moves the baseline down, so the text sits near the
            // row's centre.
            float y = centerY + i * h + dragOffset + textSize / 3;
            canvas.drawText(String.valueOf(item), x, y, i == 0 ? paintCenter : paintOuter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                // Returning true claims the gesture, so the later move and up events reach this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // Each full item height dragged moves the current item by one row; dragging down
                // shows the items above.
                while (dragOffset >= h) {
                    // Example with 72 px rows: a 150 px drag down steps currentItem up twice and
                    // leaves 6 px of offset.
                    dragOffset -= h;
                    currentItem = clamp(currentItem - 1);
                }
                while (dragOffset <= -h) {
                    // Dragging up steps down. A non-cyclic wheel stops at the last item but still
                    // uses up the offset.
                    dragOffset += h;
                    currentItem = clamp(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the leftover offset snaps the drawing back onto currentItem; no fling
                // or animation follows.
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}

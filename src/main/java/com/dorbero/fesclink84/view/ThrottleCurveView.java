/*
 * Draws and edits a throttle curve as a polyline of points whose X runs from 0 to 100 and whose Y
 * runs from 0 to maxYPercent, inside a square chart area centered within fixed padding.
 * onSizeChanged computes chartRect, and pointFromPercent and percentFromPoint convert between that
 * data space and pixels for both drawing and touch handling. A touch inserts a node on a tap,
 * drags an interior node between its neighbours, or deletes it after a held press through a
 * main-thread Handler. The shared fields draggingIndex, longPressNodeIndex and longPressTriggered
 * link the down, move, up and timer steps. Each edit, reset or replacement notifies
 * OnPointsChangedListener, and the node being edited is labeled on the canvas and reported to
 * OnCoordinateDisplayListener.
 */
package com.dorbero.fesclink84.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorbero.fesclink84.bean.ThrottleCurvePoint;
import com.dorbero.fesclink84.utils.StaticUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom throttle curve control.
 *
 * Interaction behavior:
 * 1. Tap curve area to add a node
 * 2. Drag interior nodes to adjust their position; the endpoints stay fixed
 * 3. Long-press interior nodes to delete them
 */
public class ThrottleCurveView extends View
{

    private static final int GRID_COLOR = Color.parseColor("#558BF4");
    private static final int CURVE_COLOR = Color.parseColor("#FF8C00");
    private static final int LABEL_COLOR = Color.parseColor("#808080");

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nodeFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nodeStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint yLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint coordinatePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Insertion and dragging keep this list ordered by X; index 0 and the last index are the
     * endpoints, which touch handling never moves or removes.
     */
    private final List<ThrottleCurvePoint> points = new ArrayList<>();

    private final float nodeRadius;
    private final float paddingLeft;
    private final float paddingRight;
    private final float paddingTop;
    private final float paddingBottom;

    /**
     * Top of the Y axis: Y values are mapped to pixels by dividing by this, so it sets the
     * vertical scale for every point.
     */
    private float maxYPercent = 100f;
    /**
     * Null or empty means the Y labels and the coordinate text use "%" instead.
     */
    private String yAxisSuffix = null;

    /**
     * -1 when no drag is active; it is set only for interior nodes on ACTION_DOWN.
     */
    private int draggingIndex = -1;

    private Runnable longPressRunnable;
    /**
     * Index the pending long-press timer will delete, or -1 when there is none.
     */
    private int longPressNodeIndex = -1;
    private static final long LONG_PRESS_DURATION = 600;
    private final Handler longPressHandler = new Handler(Looper.getMainLooper());

    /**
     * Measured in touch pixels: moving more than 20 px on either axis away from the down point
     * cancels the long press.
     */
    private static final float MOVE_TOLERANCE = 20f;
    private float downX = 0;
    private float downY = 0;
    /**
     * Set once the timer has deleted a node, so the rest of that gesture's moves are ignored until
     * ACTION_UP.
     */
    private boolean longPressTriggered = false;

    /**
     * Square drawing area in pixels, recomputed in onSizeChanged; it stays empty until the first
     * layout.
     */
    private final RectF chartRect = new RectF();

    private OnPointsChangedListener pointsChangedListener;
    private OnCoordinateDisplayListener coordinateDisplayListener;
    /**
     * Null hides the on-canvas label; floatingCoordX and floatingCoordY hold the node's pixel
     * position.
     */
    private String floatingCoordText;
    private float floatingCoordX;
    private float floatingCoordY;

    private final float labelFontSize;

    public interface OnPointsChangedListener
    {
        /**
         * Receives the view's own list, not a copy.
         */
        void onPointsChanged(List<ThrottleCurvePoint> points);
    }

    public interface OnCoordinateDisplayListener
    {
        /**
         * Called with null when the label is cleared.
         */
        void onCoordinateDisplay(String coordText);
    }

    /**
     * Create the custom view with safe margins and touch handling.
     */
    public ThrottleCurveView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        // Radius and padding are computed once here. resetToDefaultCurve runs before any listener
        // can be attached, so it fires no callback.
        super(context, attrs, defStyleAttr);
        nodeRadius = StaticUtils.dp2px(context, 8);

        paddingLeft = StaticUtils.dp2px(context, 42);
        paddingRight = StaticUtils.dp2px(context, 28);
        paddingTop = StaticUtils.dp2px(context, 20);
        paddingBottom = StaticUtils.dp2px(context, 36);

        labelFontSize = StaticUtils.sp2px(11f);

        initPaints();
        resetToDefaultCurve();
    }

    public ThrottleCurveView(Context context)
    {
        this(context, null);
    }

    public ThrottleCurveView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Initialize grid, curve, node, and label paints.
     */
    private void initPaints()
    {
        gridPaint.setColor(GRID_COLOR);
        gridPaint.setStrokeWidth(0.5f);
        gridPaint.setStyle(Paint.Style.STROKE);

        curvePaint.setColor(CURVE_COLOR);
        curvePaint.setStrokeWidth(4f);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeJoin(Paint.Join.ROUND);
        curvePaint.setStrokeCap(Paint.Cap.ROUND);

        nodeFillPaint.setColor(CURVE_COLOR);
        nodeFillPaint.setStyle(Paint.Style.FILL);

        nodeStrokePaint.setColor(Color.WHITE);
        nodeStrokePaint.setStrokeWidth(2f);
        nodeStrokePaint.setStyle(Paint.Style.STROKE);

        labelPaint.setColor(LABEL_COLOR);
        labelPaint.setTextSize(labelFontSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        yLabelPaint.setColor(LABEL_COLOR);
        yLabelPaint.setTextSize(labelFontSize);
        yLabelPaint.setTextAlign(Paint.Align.RIGHT);

        coordinatePaint.setColor(CURVE_COLOR);
        coordinatePaint.setTextSize(labelFontSize);
        coordinatePaint.setTextAlign(Paint.Align.CENTER);
        coordinatePaint.setFakeBoldText(true);
    }

    public float getMaxYPercent()
    {
        return maxYPercent;
    }

    public void setMaxYPercent(float maxYPercent)
    {
        // Stored points are not rescaled; their Y values are simply drawn against the new maximum.
        this.maxYPercent = maxYPercent;
        invalidate();
    }

    public String getYAxisSuffix()
    {
        return yAxisSuffix;
    }

    public void setYAxisSuffix(String suffix)
    {
        this.yAxisSuffix = suffix;
        invalidate();
    }

    public List<ThrottleCurvePoint> getCurvePoints()
    {
        // The list is new but holds the same point objects, so setX or setY on a returned point
        // also changes this view's data.
        return new ArrayList<>(points);
    }

    public void setOnPointsChangedListener(OnPointsChangedListener listener)
    {
        this.pointsChangedListener = listener;
    }

    public void setOnCoordinateDisplayListener(OnCoordinateDisplayListener listener)
    {
        this.coordinateDisplayListener = listener;
    }

    /**
     * Replace the current curve with new points.
     */
    public void updateCurveWithPoints(List<ThrottleCurvePoint> newPoints)
    {
        // A null argument leaves an empty list, and drawCurve then draws nothing; the new points
        // are not sorted or range-checked.
        points.clear();
        if (newPoints != null)
        {
            points.addAll(newPoints);
        }
        invalidate();

        if (pointsChangedListener != null)
        {
            pointsChangedListener.onPointsChanged(points);
        }
    }

    /**
     * Reset to the default two-point curve.
     */
    public void resetToDefaultCurve()
    {
        points.clear();
        points.add(ThrottleCurvePoint.of(0, 0));
        // The end node sits at the current maxYPercent, so the default is a straight diagonal from
        // the bottom-left to the top-right corner.
        points.add(ThrottleCurvePoint.of(100, maxYPercent));
        invalidate();

        if (pointsChangedListener != null)
        {
            pointsChangedListener.onPointsChanged(points);
        }
    }

    /**
     * Update the drawable chart area after a size change.
     */
    private void updateChartRect()
    {
        float width = getWidth();
        float height = getHeight();
        // Space left after padding; a zero or negative value means the view is too small and the
        // chart collapses to an empty rect.
        float cw = width - paddingLeft - paddingRight;
        float ch = height - paddingTop - paddingBottom;

        if (cw <= 0 || ch <= 0)
        {
            chartRect.set(0, 0, 0, 0);
            return;
        }

        // Node radius plus outline width, kept free on each side so nodes at the chart edges are
        // not clipped.
        float halfNodeMargin = nodeRadius + nodeStrokePaint.getStrokeWidth();
        // The chart is square: with cw 300, ch 200 and a margin of 10, the side is 200 - 20 = 180
        // px.
        float drawableSize = Math.min(cw, ch) - halfNodeMargin * 2;
        if (drawableSize < 0)
        {
            // If the margins do not fit, the full smaller side is used without them.
            drawableSize = Math.min(cw, ch);
        }

        // Centers the square in the padded area; in the example above startX = paddingLeft + 60
        // and startY = paddingTop + 10.
        float startX = paddingLeft + (cw - drawableSize) / 2;
        float startY = paddingTop + (ch - drawableSize) / 2;

        chartRect.set(startX, startY, startX + drawableSize, startY + drawableSize);
    }

    private RectF getChartRect()
    {
        return chartRect;
    }

    /**
     * Convert a point in chart percentage space to screen pixels.
     */
    private PointF pointFromPercent(float xPercent, float yPercent)
    {
        RectF rect = getChartRect();
        // With left 100 and width 400, xPercent 25 gives x = 200; Y is flipped so 0 is at the
        // bottom: top 50, height 400, yPercent 25, max 100 gives y = 350.
        float x = rect.left + (xPercent / 100f) * rect.width();
        float y = rect.top + rect.height() - (yPercent / maxYPercent) * rect.height();
        return new PointF(x, y);
    }

    /**
     * Convert a touch point from screen pixels to chart percentage space.
     */
    private float[] percentFromPoint(float px, float py)
    {
        RectF rect = getChartRect();
        float xPercent = ((px - rect.left) / rect.width()) * 100f;
        float yPercent = ((rect.top + rect.height() - py) / rect.height()) * maxYPercent;
        // Results are clamped, so a touch outside the chart maps to the nearest edge value.
        return new float[]{
            Math.max(0, Math.min(100, xPercent)),
            Math.max(0, Math.min(maxYPercent, yPercent))
        };
    }

    /**
     * Format the touched node coordinates for on-canvas and external display.
     */
    private String formatCoordinate(float xPercent, float yPercent)
    {
        String suffix = yAxisSuffix != null && !yAxisSuffix.isEmpty() ? yAxisSuffix : "%";
        // For example 25.4 and 60.6 with no suffix give "X:25%,Y:61%".
        return String.format("X:%.0f%%,Y:%.0f%s", xPercent, yPercent, suffix);
    }

    /**
     * Find the node index close to the touch point, or -1 when none is nearby.
     */
    private int findNodeNearPoint(float px, float py)
    {
        for (int i = 0; i < points.size(); i++)
        {
            ThrottleCurvePoint point = points.get(i);
            PointF screen = pointFromPercent(point.getX(), point.getY());
            // The hit radius is twice the drawn radius; when nodes overlap, the lowest index wins.
            if (Math.hypot(screen.x - px, screen.y - py) <= nodeRadius * 2)
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        updateChartRect();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0)
        {
            return;
        }

        RectF rect = getChartRect();

        // The draw order layers the grid first, then the curve, labels and nodes, with the
        // floating label on top.
        drawGrid(canvas, rect);
        drawCurve(canvas);
        drawLabels(canvas, rect);
        drawNodes(canvas);
        drawFloatingCoordinate(canvas, rect);
    }

    /**
     * Draw the floating coordinate label near the current touched node,
     * kept horizontally inside the chart and moved below the node when there is no room above.
     */
    private void drawFloatingCoordinate(Canvas canvas, RectF rect)
    {
        if (floatingCoordText == null || floatingCoordText.isEmpty())
        {
            return;
        }

        float textWidth = coordinatePaint.measureText(floatingCoordText);
        float textX = floatingCoordX;

        // These two checks shift the label sideways so its centered text stays within the chart's
        // left and right edges.
        if (textX - textWidth / 2 < rect.left)
        {
            textX = rect.left + textWidth / 2;
        }

        if (textX + textWidth / 2 > rect.right)
        {
            textX = rect.right - textWidth / 2;
        }

        float offset = nodeRadius + StaticUtils.dp2px(getContext(), 8);
        float textY = floatingCoordY - offset;
        // Full line height from the font's top to bottom, used to check whether the label fits
        // above the node.
        float textHeight = coordinatePaint.getFontMetrics().bottom - coordinatePaint.getFontMetrics().top;
        
        // Not enough room above, so the baseline is moved below the node.
        if (textY - textHeight < rect.top)
        {
            textY = floatingCoordY + nodeRadius + textHeight;
        }

        canvas.drawText(floatingCoordText, textX, textY, coordinatePaint);
    }

    /**
     * Update the floating coordinate from data-space percent values.
     */
    private void updateFloatingCoordinate(float xPercent, float yPercent)
    {
        floatingCoordText = formatCoordinate(xPercent, yPercent);
        // Stores the pixel position of the node being edited so onDraw can place the label next to
        // it.
        PointF point = pointFromPercent(xPercent, yPercent);
        floatingCoordX = point.x;
        floatingCoordY = point.y;
        if (coordinateDisplayListener != null)
        {
            coordinateDisplayListener.onCoordinateDisplay(floatingCoordText);
        }
    }

    /**
     * Clear the floating coordinate overlay.
     */
    private void clearFloatingCoordinate()
    {
        floatingCoordText = null;
        if (coordinateDisplayListener != null)
        {
            coordinateDisplayListener.onCoordinateDisplay(null);
        }
    }

    /**
     * Draw the background grid using 10 divisions on each axis.
     */
    private void drawGrid(Canvas canvas, RectF rect)
    {
        int divisions = 10;

        for (int i = 0; i <= divisions; i++)
        {
            float x = rect.left + (rect.width() * i / divisions);
            canvas.drawLine(x, rect.top, x, rect.bottom, gridPaint);
        }

        for (int i = 0; i <= divisions; i++)
        {
            // i = 0 is the bottom edge and i = 10 the top, matching the flipped Y axis.
            float y = rect.top + rect.height() * (1 - (float) i / divisions);
            canvas.drawLine(rect.left, y, rect.right, y, gridPaint);
        }
    }

    /**
     * Draw the throttle response curve in orange.
     */
    private void drawCurve(Canvas canvas)
    {
        if (points.size() < 2)
        {
            return;
        }

        Path path = new Path();

        PointF firstPt = pointFromPercent(points.get(0).getX(), points.get(0).getY());
        path.moveTo(firstPt.x, firstPt.y);

        for (int i = 1; i < points.size(); i++)
        {
            PointF pt = pointFromPercent(points.get(i).getX(), points.get(i).getY());
            path.lineTo(pt.x, pt.y);
        }

        canvas.drawPath(path, curvePaint);
    }

    /**
     * Draw grid axis labels using ten segments on both axes.
     */
    private void drawLabels(Canvas canvas, RectF rect)
    {
        int divisions = 10;

        for (int i = 0; i <= divisions; i++)
        {
            float x = rect.left + (rect.width() * i / divisions);
            // X labels are fixed at 0% to 100% in steps of 10, whatever the Y scale.
            canvas.drawText(i * 10 + "%", x, rect.bottom + labelFontSize + 4, labelPaint);
        }

        // Y-axis labels use the configured suffix, falling back to %
        String suffix = (yAxisSuffix != null && !yAxisSuffix.isEmpty()) ? yAxisSuffix : "%";
        for (int i = 0; i <= divisions; i++)
        {
            float y = rect.top + rect.height() * (1 - (float) i / divisions);

            // Rounded value at each step: with maxYPercent 75, step 1 is 7.5, which is shown as 8.
            String label = Math.round(maxYPercent * i / divisions) + suffix;

            // Right-aligned 8 px left of the chart; the baseline moves down a third of the font
            // size so the text sits near its grid line.
            canvas.drawText(label, rect.left - 8, y + labelFontSize / 3, yLabelPaint);
        }
    }

    /**
     * Draw curve nodes as white-outlined orange circles.
     */
    private void drawNodes(Canvas canvas)
    {
        for (ThrottleCurvePoint point : points)
        {
            PointF pt = pointFromPercent(point.getX(), point.getY());
            canvas.drawCircle(pt.x, pt.y, nodeRadius, nodeFillPaint);
            // The white outline is drawn over the fill so it stays visible where the node overlaps
            // the curve.
            canvas.drawCircle(pt.x, pt.y, nodeRadius, nodeStrokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel gets the same cleanup as a lift, so an interrupted gesture leaves no
                // drag, timer or label behind.
                handleActionUp();
                break;
        }

        // Returning true for every event, ACTION_DOWN included, makes Android keep sending this
        // view the later move and up events of the gesture.
        return true;
    }

    /**
     * Start dragging an existing node when the touch lands on one.
     * Tapping an empty location inside the chart inserts a new node in sorted position.
     */
    private void handleActionDown(float x, float y)
    {
        // The down position is the reference for MOVE_TOLERANCE in handleActionMove.
        downX = x;
        downY = y;
        longPressTriggered = false;

        int nearIndex = findNodeNearPoint(x, y);
        if (nearIndex >= 0)
        {
            // Endpoints ignore touches: they cannot be dragged, deleted, or used as a spot to
            // insert a node.
            if (nearIndex == 0 || nearIndex == points.size() - 1)
            {
                return;
            }

            draggingIndex = nearIndex;
            longPressNodeIndex = nearIndex;
            startLongPressTimer();
        }
        else if (getChartRect().contains(x, y) && points.size() < 10)
        {
            // Inserting is limited to touches inside the chart and to at most 10 nodes; it does
            // not start a drag, because draggingIndex stays -1.
            float[] percent = percentFromPoint(x, y);
            float xPercent = percent[0];
            float yPercent = percent[1];

            // Finds the first node with a larger X: for nodes at X 0, 40 and 100 and a tap at 60,
            // the loop ends with insertIndex 2.
            int insertIndex = 0;
            for (int i = 0; i < points.size(); i++)
            {
                if (points.get(i).getX() > xPercent)
                {
                    insertIndex = i;
                    break;
                }
                insertIndex = i + 1;
            }

            float prevY = insertIndex > 0 ? points.get(insertIndex - 1).getY() : 0;
            float nextY = insertIndex < points.size() ? points.get(insertIndex).getY() : maxYPercent;
            // Y is clamped between the neighbours' Y values, so an insert never makes the curve
            // drop.
            yPercent = Math.max(prevY, Math.min(nextY, yPercent));

            ThrottleCurvePoint newPoint = ThrottleCurvePoint.of(xPercent, yPercent);
            points.add(insertIndex, newPoint);

            updateFloatingCoordinate(xPercent, yPercent);
            invalidate();
            if (pointsChangedListener != null)
            {
                pointsChangedListener.onPointsChanged(points);
            }
        }
    }

    /**
     * Adjust the dragged node while keeping ordering valid for X and current range for Y.
     */
    private void handleActionMove(float x, float y)
    {
        float moveDistanceX = Math.abs(x - downX);
        float moveDistanceY = Math.abs(y - downY);
        // Movement beyond tolerance on either axis turns a held press into a drag and stops the
        // deletion timer.
        if (moveDistanceX > MOVE_TOLERANCE || moveDistanceY > MOVE_TOLERANCE)
        {
            cancelLongPressTimer();
        }

        // After a long-press deletion the stored index no longer names the held node, so moves are
        // ignored.
        if (longPressTriggered)
        {
            return;
        }

        if (draggingIndex < 0 || draggingIndex >= points.size())
        {
            return;
        }

        if (draggingIndex == 0 || draggingIndex == points.size() - 1)
        {
            return;
        }

        float[] percent = percentFromPoint(x, y);
        float xPercent = percent[0];
        float yPercent = percent[1];

        float prevY = draggingIndex > 0 ? points.get(draggingIndex - 1).getY() : 0;
        float nextY = draggingIndex < points.size() - 1 ? points.get(draggingIndex + 1).getY() : maxYPercent;
        // Same neighbour clamp as on insert, so dragging keeps Y non-decreasing along the curve.
        yPercent = Math.max(prevY, Math.min(nextY, yPercent));

        // X stays 0.5 from each neighbour: with the previous node at 40, a drag to 30 gives 40.5,
        // keeping the list sorted.
        if (draggingIndex > 0 && xPercent <= points.get(draggingIndex - 1).getX())
        {
            xPercent = points.get(draggingIndex - 1).getX() + 0.5f;
        }
        if (draggingIndex < points.size() - 1 && xPercent >= points.get(draggingIndex + 1).getX())
        {
            xPercent = points.get(draggingIndex + 1).getX() - 0.5f;
        }

        // The point object is changed in place, so lists already handed out by getCurvePoints show
        // the new values.
        points.get(draggingIndex).setX(xPercent);
        points.get(draggingIndex).setY(yPercent);

        updateFloatingCoordinate(xPercent, yPercent);
        invalidate();
        if (pointsChangedListener != null)
        {
            pointsChangedListener.onPointsChanged(points);
        }
    }

    /**
     * Stop long-press handling and clear the current drag state.
     */
    private void handleActionUp()
    {
        // Ends the gesture: the timer is stopped, all drag state is reset and the label is hidden.
        cancelLongPressTimer();
        draggingIndex = -1;
        longPressNodeIndex = -1;
        longPressTriggered = false;
        clearFloatingCoordinate();
        invalidate();
    }

    /**
     * Start the interior-node long-press deletion timer
     */
    private void startLongPressTimer()
    {
        // A pending timer is cancelled first, so at most one runnable is ever queued.
        cancelLongPressTimer();
        longPressRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                // Runs on the main thread, the same one that delivers touch events; the index is
                // checked against the current list size before removal.
                if (longPressNodeIndex > 0 && longPressNodeIndex < points.size() - 1 && points.size() > 2)
                {
                    longPressTriggered = true;
                    points.remove(longPressNodeIndex);
                    clearFloatingCoordinate();
                    invalidate();
                    if (pointsChangedListener != null)
                    {
                        pointsChangedListener.onPointsChanged(points);
                    }
                }
                // Both indexes are reset, so a held press ends the drag even if nothing was
                // removed.
                longPressNodeIndex = -1;
                draggingIndex = -1;
            }
        };
        longPressHandler.postDelayed(longPressRunnable, LONG_PRESS_DURATION);
    }

    /**
     * Cancel the interior-node long-press deletion timer
     */
    private void cancelLongPressTimer()
    {
        if (longPressRunnable != null)
        {
            longPressHandler.removeCallbacks(longPressRunnable);
            // Clearing the reference makes later cancel calls do nothing.
            longPressRunnable = null;
        }
    }

    /**
     * Plain Paint subclass used for the text labels.
     */
    private static class TextPaint extends Paint
    {
        /**
         * Only passes the flags to Paint and adds no behavior.
         */
        public TextPaint(int flags)
        {
            super(flags);
        }
    }
}

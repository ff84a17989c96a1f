/*
 * Draws an editable throttle curve as a polyline of nodes over a 10x10 grid and turns touch
 * gestures into edits of that curve. X runs 0-100 and Y runs 0 to maxYPercent. Every drawing and
 * hit test maps between these percentages and pixels through chartRect, which onSizeChanged and
 * setBoostGuides recompute. In normal mode a tap adds a node, a drag moves an inner node, and a
 * 600 ms hold deletes one. Boost mode instead shades the valid region and lets every node move
 * only vertically. Each edit is reported through OnPointsChangedListener, and the floating
 * coordinate text through OnCoordinateDisplayListener.
 */
package com.dorbero.fesclink81.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.fesclink81.bean.ThrottleCurvePoint;
import com.dorbero.fesclink81.utils.StaticUtils;

import java.util.ArrayList;
import java.util.List;

public class ThrottleCurveView extends View {

    /**
     * Milliseconds, because the value is passed straight to Handler.postDelayed in
     * startLongPressTimer.
     */
    private static final long LONG_PRESS_DURATION = 600L;
    /**
     * Pixels, compared per axis against the distance from the ACTION_DOWN position; moving further
     * than this on either axis cancels a pending long press.
     */
    private static final float MOVE_TOLERANCE = 20f;

    private static final int GRID_COLOR;
    private static final int CURVE_COLOR;
    private static final int LABEL_COLOR;
    private static final int BOOST_ZONE_INVALID;
    private static final int BOOST_ZONE_VALID;
    private static final int BOOST_GUIDE_COLOR;

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nodeFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nodeStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint yLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boostZonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boostGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint coordinatePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Kept sorted by ascending X, with Y never decreasing along the list in normal mode. Insertion
     * and dragging preserve this by clamping against neighbours, and the curve is drawn in list
     * order.
     */
    private final List<ThrottleCurvePoint> points = new ArrayList<>();

    /**
     * Top of the Y scale. Point Y values, axis labels and pixel mapping are all relative to it,
     * but changing it does not rescale existing points.
     */
    private float maxYPercent = 100f;
    private String yAxisSuffix = null;

    /** Boost mode state and the thresholds of its guides. */
    private boolean boostMode = false;
    private float boostThrottleThresholdPercent = 50f;
    private float boostTimingMaxDeg = 0f;

    private final float nodeRadius;
    private final float paddingLeft;
    private final float paddingRight;
    private final float paddingTop;
    private final float paddingBottom;
    private final float labelFontSize;
    private final float guideDashWidth;

    /**
     * Index of the node being dragged, or -1 when no drag is active; handleActionUp and the
     * long-press runnable reset it.
     */
    private int draggingIndex = -1;
    /**
     * Node the pending long press would delete; read by the runnable when it fires, so it must
     * stay set until then.
     */
    private int longPressNodeIndex = -1;

    private final Handler longPressHandler = new Handler(Looper.getMainLooper());
    private Runnable longPressRunnable;
    private float downX = 0f;
    private float downY = 0f;
    /**
     * Set once a long press has deleted a node, so the rest of that gesture's moves are ignored
     * until ACTION_UP.
     */
    private boolean longPressTriggered = false;

    /**
     * Null when no coordinate label should be drawn; X and Y below are the pixel centre of the
     * node it describes.
     */
    private String floatingCoordText;
    private float floatingCoordX;
    private float floatingCoordY;

    private OnPointsChangedListener pointsChangedListener;
    private OnCoordinateDisplayListener coordinateDisplayListener;

    /**
     * Cached plotting area in pixels; it is empty (all zero) when padding leaves no room, which
     * makes the boost drawing steps skip.
     */
    private final RectF chartRect = new RectF();

    static {
        // Hex colour strings are parsed once when the class loads and shared by every instance
        // through initPaints.
        GRID_COLOR = Color.parseColor("#558BF4");
        CURVE_COLOR = Color.parseColor("#FF8C00");
        LABEL_COLOR = Color.parseColor("#808080");
        BOOST_ZONE_INVALID = Color.parseColor("#33FF3B30");
        BOOST_ZONE_VALID = Color.parseColor("#3334C759");
        BOOST_GUIDE_COLOR = Color.parseColor("#34C759");
    }

    public interface OnPointsChangedListener {
        void onPointsChanged(List<ThrottleCurvePoint> points);
    }

    public interface OnCoordinateDisplayListener {
        void onCoordinateDisplay(@Nullable String coordinateText);
    }

    public ThrottleCurveView(@NonNull Context context) {
        this(context, null);
    }

    public ThrottleCurveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThrottleCurveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are converted from dp and sp once here, so they do not follow later density or
        // font-scale changes.
        nodeRadius = StaticUtils.dp2px(context, 8);
        paddingLeft = StaticUtils.dp2px(context, 42);
        paddingRight = StaticUtils.dp2px(context, 28);
        paddingTop = StaticUtils.dp2px(context, 20);
        paddingBottom = StaticUtils.dp2px(context, 36);
        labelFontSize = StaticUtils.sp2px(11f);
        guideDashWidth = StaticUtils.dp2px(context, 4);

        initPaints();
        // Starts with a two-node line from (0,0) to (100,maxYPercent); no listener is attached
        // yet, so this produces no callback.
        resetToDefaultCurve();
    }

    private void initPaints() {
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

        boostZonePaint.setStyle(Paint.Style.FILL);

        boostGuidePaint.setColor(BOOST_GUIDE_COLOR);
        boostGuidePaint.setStrokeWidth(2f);
        boostGuidePaint.setStyle(Paint.Style.STROKE);
        // Dash and gap are both guideDashWidth long, giving evenly spaced dashes for the boost
        // guide lines.
        boostGuidePaint.setPathEffect(new DashPathEffect(new float[]{guideDashWidth, guideDashWidth}, 0f));

        coordinatePaint.setColor(CURVE_COLOR);
        coordinatePaint.setTextSize(labelFontSize);
        coordinatePaint.setTextAlign(Paint.Align.CENTER);
        coordinatePaint.setFakeBoldText(true);
    }

    public float getMaxYPercent() {
        return maxYPercent;
    }

    public void setMaxYPercent(float maxYPercent) {
        this.maxYPercent = maxYPercent;
        invalidate();
    }

    @Nullable
    public String getYAxisSuffix() {
        return yAxisSuffix;
    }

    public void setYAxisSuffix(@Nullable String yAxisSuffix) {
        this.yAxisSuffix = yAxisSuffix;
        invalidate();
    }

    /**
     * @param throttleThresholdPercent Throttle input X threshold (0-100)
     * @param timingMaxDeg             Maximum timing output allowed once the throttle input threshold is reached.
     */
    public void setBoostGuides(boolean enabled, float throttleThresholdPercent, float timingMaxDeg) {
        this.boostMode = enabled;
        // The threshold is clamped to 0-100 and the timing cap to 0..maxYPercent as it stands at
        // call time. A later setMaxYPercent does not re-clamp the cap, so set the Y scale first.
        this.boostThrottleThresholdPercent = Math.max(0f, Math.min(100f, throttleThresholdPercent));
        this.boostTimingMaxDeg = Math.max(0f, Math.min(maxYPercent, timingMaxDeg));
        if (enabled) {
            // Boost mode never shows the floating coordinate, so any label left from normal mode
            // is dropped here.
            floatingCoordText = null;
        }
        labelPaint.setColor(enabled ? Color.parseColor("#C8C8C8") : LABEL_COLOR);
        yLabelPaint.setColor(enabled ? Color.parseColor("#C8C8C8") : LABEL_COLOR);
        // Boost and normal mode use different chart shapes, so the rectangle must be rebuilt
        // before the next draw.
        updateChartRect();
        invalidate();
    }

    public List<ThrottleCurvePoint> getCurvePoints() {
        // The list is new but holds the same point objects, so a caller changing a point's X or Y
        // changes the drawn curve without invalidation.
        return new ArrayList<>(points);
    }

    public void setOnPointsChangedListener(@Nullable OnPointsChangedListener listener) {
        this.pointsChangedListener = listener;
    }

    public void setOnCoordinateDisplayListener(@Nullable OnCoordinateDisplayListener listener) {
        this.coordinateDisplayListener = listener;
    }

    /**
     * The view keeps the caller's point objects, and later drags mutate them in place. The list is
     * expected to be sorted by X like the internal invariant; it is not re-sorted here.
     */
    public void updateCurveWithPoints(@Nullable List<ThrottleCurvePoint> newPoints) {
        points.clear();
        if (newPoints != null) {
            points.addAll(newPoints);
        }
        invalidate();
        if (pointsChangedListener != null) {
            // Listeners receive the live internal list rather than a copy.
            pointsChangedListener.onPointsChanged(points);
        }
    }

    public void resetToDefaultCurve() {
        points.clear();
        points.add(ThrottleCurvePoint.of(0f, 0f));
        points.add(ThrottleCurvePoint.of(100f, maxYPercent));
        invalidate();
        if (pointsChangedListener != null) {
            pointsChangedListener.onPointsChanged(points);
        }
    }

    private void updateChartRect() {
        float w = getWidth();
        float h = getHeight();
        float availableW = w - paddingLeft - paddingRight;
        float availableH = h - paddingTop - paddingBottom;

        if (availableW <= 0 || availableH <= 0) {
            chartRect.set(0, 0, 0, 0);
            return;
        }

        // Inset by the node radius plus its stroke, so nodes drawn on the chart edge are not
        // clipped by the padding.
        float inset = nodeRadius + nodeStrokePaint.getStrokeWidth();
        if (boostMode) {
            // In boost mode the chart fills the whole padded area, which can be non-square.
            chartRect.set(
                    paddingLeft + inset,
                    paddingTop + inset,
                    w - paddingRight - inset,
                    h - paddingBottom - inset);
            return;
        }

        // Normal mode uses the largest centred square. Example: available 800x500 px with inset 10
        // gives size 480, placed 160 px in from paddingLeft and 10 px down from paddingTop. If the
        // inset would make the size negative, the uninset square is used instead.
        float sizeAfterInset = Math.min(availableW, availableH) - inset * 2f;
        float size = sizeAfterInset < 0 ? Math.min(availableW, availableH) : sizeAfterInset;

        float ox = paddingLeft + (availableW - size) / 2f;
        float oy = paddingTop + (availableH - size) / 2f;
        chartRect.set(ox, oy, ox + size, oy + size);
    }

    private RectF getChartRect() {
        return chartRect;
    }

    /**
     * Converts a percentage coordinate into a View pixel coordinate.
     * X: 0-100; Y: 0-maxYPercent, where Y increases upwards.
     */
    private PointF pointFromPercent(float xPercent, float yPercent) {
        RectF rect = getChartRect();
        float px = rect.left + (xPercent / 100f) * rect.width();
        float py = rect.top + rect.height() - (yPercent / maxYPercent) * rect.height();
        return new PointF(px, py);
    }

    /**
     * Converts View pixel coordinates into percentage coordinates.
     */
    private float[] percentFromPoint(float px, float py) {
        RectF rect = getChartRect();
        float xPercent = ((px - rect.left) / rect.width()) * 100f;
        float yPercent = ((rect.top + rect.height() - py) / rect.height()) * maxYPercent;
        return new float[]{
                Math.max(0f, Math.min(100f, xPercent)),
                Math.max(0f, Math.min(maxYPercent, yPercent))
        };
    }

    /**
     * Formats a coordinate for the floating label, using the Y axis suffix.
     */
    private String formatCoordinate(float xPercent, float yPercent) {
        // An empty or null suffix falls back to "%". For example X 30.4 and Y 12.6 give
        // "X:30%,Y:13%", because values are rounded to whole numbers.
        String suffix = (yAxisSuffix != null && !yAxisSuffix.isEmpty()) ? yAxisSuffix : "%";
        return String.format("X:%.0f%%,Y:%.0f%s", xPercent, yPercent, suffix);
    }

    /**
     * A touch counts as a hit within twice the node radius. The list is scanned from the start, so
     * where nodes overlap the lower index wins.
     */
    private int findNodeNearPoint(float px, float py) {
        for (int i = 0; i < points.size(); i++) {
            ThrottleCurvePoint p = points.get(i);
            PointF center = pointFromPercent(p.getX(), boostDrawY(p.getY()));
            if (Math.hypot(center.x - px, center.y - py) <= nodeRadius * 2f) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Pixel mapping depends on the view size, so the rectangle is rebuilt whenever the size
        // changes.
        updateChartRect();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF rect = getChartRect();
        // Painter's order: boost shading sits under the grid, and nodes and the floating label are
        // drawn last so they stay on top of the curve.
        drawBoostZones(canvas, rect);
        drawGrid(canvas, rect);
        drawBoostGuides(canvas, rect);
        drawCurve(canvas);
        drawLabels(canvas, rect);
        drawNodes(canvas);
        drawFloatingCoordinate(canvas, rect);
    }

    private void drawFloatingCoordinate(Canvas canvas, RectF rect) {
        if (floatingCoordText == null || floatingCoordText.isEmpty()) {
            return;
        }

        float textWidth = coordinatePaint.measureText(floatingCoordText);
        float textX = floatingCoordX;
        // Text is centre-aligned, so half its width is checked against each chart edge to keep the
        // label inside horizontally.
        if (textX - textWidth / 2f < rect.left) {
            textX = rect.left + textWidth / 2f;
        }
        if (textX + textWidth / 2f > rect.right) {
            textX = rect.right - textWidth / 2f;
        }

        // The label normally sits above the node by its radius plus 8 dp; if that would cross the
        // chart top, it flips below the node by one text height.
        float textY = floatingCoordY - nodeRadius - StaticUtils.dp2px(getContext(), 8);
        float textHeight = coordinatePaint.getFontMetrics().bottom - coordinatePaint.getFontMetrics().top;
        if (textY - textHeight < rect.top) {
            textY = floatingCoordY + nodeRadius + textHeight;
        }

        canvas.drawText(floatingCoordText, textX, textY, coordinatePaint);
    }

    private void updateFloatingCoordinate(float xPercent, float yPercent) {
        // Boost mode suppresses the label and tells the listener null instead.
        if (boostMode) {
            clearFloatingCoordinate();
            return;
        }

        floatingCoordText = formatCoordinate(xPercent, yPercent);
        PointF center = pointFromPercent(xPercent, boostDrawY(yPercent));
        floatingCoordX = center.x;
        floatingCoordY = center.y;

        if (coordinateDisplayListener != null) {
            coordinateDisplayListener.onCoordinateDisplay(floatingCoordText);
        }
    }

    private void clearFloatingCoordinate() {
        floatingCoordText = null;
        if (coordinateDisplayListener != null) {
            coordinateDisplayListener.onCoordinateDisplay(null);
        }
    }

    /**
     * Returns y unchanged, so nodes are drawn at their stored values in both modes.
     */
    private float boostDrawY(float y) {
        return y;
    }

    private void drawBoostZones(Canvas canvas, RectF rect) {
        if (!boostMode || rect.isEmpty()) {
            return;
        }

        // The threshold line position is clamped into the rectangle, so the valid zone always
        // starts inside the chart.
        float thresholdX = rect.left + (boostThrottleThresholdPercent / 100f) * rect.width();
        thresholdX = Math.max(rect.left, Math.min(rect.right, thresholdX));

        // The whole chart is first tinted as invalid; with a zero timing cap nothing valid is
        // painted over it.
        boostZonePaint.setColor(BOOST_ZONE_INVALID);
        canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, boostZonePaint);

        if (boostTimingMaxDeg <= 0f || maxYPercent <= 0f) {
            return;
        }

        // The valid zone covers throttle at or above the threshold and timing at or below the cap.
        // Example: threshold 50 and cap 20 with maxYPercent 40 tint the lower-right quarter.
        float boundaryY = rect.top + rect.height() - (boostTimingMaxDeg / maxYPercent) * rect.height();
        boundaryY = Math.max(rect.top, Math.min(rect.bottom, boundaryY));

        boostZonePaint.setColor(BOOST_ZONE_VALID);
        canvas.drawRect(thresholdX, boundaryY, rect.right, rect.bottom, boostZonePaint);
    }

    private void drawBoostGuides(Canvas canvas, RectF rect) {
        // Guides are drawn only when a positive cap exists, matching the condition under which
        // drawBoostZones paints a valid zone.
        if (!boostMode || rect.isEmpty() || boostTimingMaxDeg <= 0f || maxYPercent <= 0f) {
            return;
        }

        float tx = rect.left + (boostThrottleThresholdPercent / 100f) * rect.width();
        canvas.drawLine(tx, rect.top, tx, rect.bottom, boostGuidePaint);

        float py = rect.top + rect.height() - (boostTimingMaxDeg / maxYPercent) * rect.height();
        canvas.drawLine(rect.left, py, rect.right, py, boostGuidePaint);
    }

    private void drawGrid(Canvas canvas, RectF rect) {
        // Eleven lines per axis at 10% steps, including both chart borders.
        for (int i = 0; i <= 10; i++) {
            float x = rect.left + rect.width() * i / 10f;
            canvas.drawLine(x, rect.top, x, rect.bottom, gridPaint);
        }

        for (int i = 0; i <= 10; i++) {
            float y = rect.top + rect.height() * (1f - i / 10f);
            canvas.drawLine(rect.left, y, rect.right, y, gridPaint);
        }
    }

    private void drawCurve(Canvas canvas) {
        if (points.size() < 2) {
            return;
        }

        Path path = new Path();
        PointF first = pointFromPercent(points.get(0).getX(), boostDrawY(points.get(0).getY()));
        path.moveTo(first.x, first.y);

        for (int i = 1; i < points.size(); i++) {
            PointF p = pointFromPercent(points.get(i).getX(), boostDrawY(points.get(i).getY()));
            path.lineTo(p.x, p.y);
        }

        canvas.drawPath(path, curvePaint);
    }

    private void drawLabels(Canvas canvas, RectF rect) {
        for (int i = 0; i <= 10; i++) {
            float x = rect.left + rect.width() * i / 10f;
            // X labels are fixed at 0%-100% in steps of ten, baseline one font size plus 4 px
            // below the chart.
            canvas.drawText((i * 10) + "%", x, rect.bottom + labelFontSize + 4f, labelPaint);
        }

        String suffix = (yAxisSuffix != null && !yAxisSuffix.isEmpty()) ? yAxisSuffix : "%";
        for (int i = 0; i <= 10; i++) {
            float y = rect.top + rect.height() * (1f - i / 10f);
            // Y labels are rounded to whole numbers; with maxYPercent 45, step 1 is 4.5 and shows
            // as 5. The third of a font size added to the baseline roughly centres the text on its
            // grid line.
            int value = Math.round(maxYPercent * i / 10f);
            canvas.drawText(value + suffix, rect.left - 8f, y + labelFontSize / 3f, yLabelPaint);
        }
    }

    private void drawNodes(Canvas canvas) {
        for (ThrottleCurvePoint p : points) {
            PointF center = pointFromPercent(p.getX(), boostDrawY(p.getY()));
            canvas.drawCircle(center.x, center.y, nodeRadius, nodeFillPaint);
            canvas.drawCircle(center.x, center.y, nodeRadius, nodeStrokePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        // Every action returns true, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(eventX, eventY);
                return true;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(eventX, eventY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleActionUp();
                return true;
            default:
                return true;
        }
    }

    private void handleActionDown(float eventX, float eventY) {
        downX = eventX;
        downY = eventY;
        longPressTriggered = false;

        int nearIndex = findNodeNearPoint(eventX, eventY);
        if (nearIndex >= 0) {
            // In normal mode the first and last nodes are fixed anchors, so touching them starts
            // neither a drag nor a long press.
            if (!boostMode && (nearIndex == 0 || nearIndex == points.size() - 1)) {
                return;
            }
            draggingIndex = nearIndex;
            longPressNodeIndex = nearIndex;
            if (!boostMode) {
                startLongPressTimer();
            }
        } else if (!boostMode && getChartRect().contains(eventX, eventY) && points.size() < 10) {
            float[] percent = percentFromPoint(eventX, eventY);
            float xPc = percent[0];
            float yPc = percent[1];
            int insertIndex = 0;
            // Finds the first node with greater X. Example with nodes at X 0, 50 and 100: a tap at
            // X 30 gives index 1, and a tap past every node gives the list size, which appends.
            for (int i = 0; i < points.size(); i++) {
                if (points.get(i).getX() > xPc) {
                    insertIndex = i;
                    break;
                }
                insertIndex = i + 1;
            }
            float minVal = insertIndex > 0 ? points.get(insertIndex - 1).getY() : 0f;
            float maxVal = insertIndex < points.size()
                    ? points.get(insertIndex).getY()
                    : maxYPercent;
            // The new node's Y is clamped between its neighbours' Y values, so the curve stays
            // non-decreasing.
            yPc = Math.max(minVal, Math.min(maxVal, yPc));
            ThrottleCurvePoint newPoint = ThrottleCurvePoint.of(xPc, yPc);
            points.add(insertIndex, newPoint);
            invalidate();
            if (pointsChangedListener != null) {
                pointsChangedListener.onPointsChanged(points);
            }
            updateFloatingCoordinate(xPc, yPc);
            invalidate();
        }
    }

    private void handleActionMove(float eventX, float eventY) {
        float dx = Math.abs(eventX - downX);
        float dy = Math.abs(eventY - downY);
        // Each axis is checked separately against the ACTION_DOWN position; only moving far enough
        // cancels the pending delete, and the drag goes on either way.
        if (dx > MOVE_TOLERANCE || dy > MOVE_TOLERANCE) {
            cancelLongPressTimer();
        }

        if (longPressTriggered) {
            return;
        }

        if (draggingIndex < 0 || draggingIndex >= points.size()) {
            return;
        }
        // Repeats the anchor rule from ACTION_DOWN in case the index became an end node after the
        // list changed.
        if (!boostMode && (draggingIndex == 0 || draggingIndex == points.size() - 1)) {
            return;
        }

        float[] percent = percentFromPoint(eventX, eventY);
        float xPercent = percent[0];
        float yPercent = percent[1];

        if (boostMode) {
            // Boost mode locks X to the node's current value and clamps Y only to the full scale,
            // without neighbour ordering.
            xPercent = points.get(draggingIndex).getX();
            yPercent = Math.max(0f, Math.min(maxYPercent, yPercent));
        } else {
            float minY = draggingIndex > 0 ? points.get(draggingIndex - 1).getY() : 0f;
            float maxY = draggingIndex < points.size() - 1
                    ? points.get(draggingIndex + 1).getY()
                    : maxYPercent;
            // Y is clamped between neighbours so the curve remains non-decreasing in normal mode.
            yPercent = Math.max(minY, Math.min(maxY, yPercent));

            // X is kept 0.5 inside each neighbour, so nodes never share or swap X. Example:
            // neighbours at 20 and 40 with a drag to 15 give 20.5.
            if (draggingIndex > 0 && xPercent <= points.get(draggingIndex - 1).getX()) {
                xPercent = points.get(draggingIndex - 1).getX() + 0.5f;
            }
            if (draggingIndex < points.size() - 1 && xPercent >= points.get(draggingIndex + 1).getX()) {
                xPercent = points.get(draggingIndex + 1).getX() - 0.5f;
            }
        }

        // Mutates the stored point object in place, so holders of getCurvePoints or
        // updateCurveWithPoints references see the change.
        points.get(draggingIndex).setX(xPercent);
        points.get(draggingIndex).setY(yPercent);
        updateFloatingCoordinate(xPercent, yPercent);
        invalidate();

        if (pointsChangedListener != null) {
            pointsChangedListener.onPointsChanged(points);
        }
    }

    private void handleActionUp() {
        // Clears all gesture state so the next ACTION_DOWN starts fresh, including a timer that
        // never fired.
        cancelLongPressTimer();
        draggingIndex = -1;
        longPressNodeIndex = -1;
        longPressTriggered = false;
        clearFloatingCoordinate();
        invalidate();
    }

    private void startLongPressTimer() {
        cancelLongPressTimer();
        // The runnable runs on the main looper after the delay. It deletes only an inner node
        // while more than two remain, then ends the drag for the rest of the gesture.
        longPressRunnable = new Runnable() {
            @Override
            public void run() {
                if (longPressNodeIndex > 0 && longPressNodeIndex < points.size() - 1 && points.size() > 2) {
                    longPressTriggered = true;
                    points.remove(longPressNodeIndex);
                    clearFloatingCoordinate();
                    invalidate();
                    if (pointsChangedListener != null) {
                        pointsChangedListener.onPointsChanged(points);
                    }
                }
                longPressNodeIndex = -1;
                draggingIndex = -1;
            }
        };
        longPressHandler.postDelayed(longPressRunnable, LONG_PRESS_DURATION);
    }

    /**
     * Does nothing when no timer is pending, so it can be called on every move and at the start of
     * each new timer.
     */
    private void cancelLongPressTimer() {
        if (longPressRunnable != null) {
            longPressHandler.removeCallbacks(longPressRunnable);
            longPressRunnable = null;
        }
    }

    /**
     * Only forwards the flags to Paint and adds no behaviour; the label paints are typed through
     * it.
     */
    private static class TextPaint extends Paint {
        public TextPaint(int flags) {
            super(flags);
        }
    }
}

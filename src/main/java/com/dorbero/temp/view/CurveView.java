/*
 * Renders the chart in onDraw from the model last passed to aa_drawChartWithChartModel, which only
 * stores the model and requests a redraw. All series share one vertical scale, running from the
 * lowest to the highest value in any series. They also share one horizontal scale, spread over the
 * larger of the category count and the longest series, inside a 24 dp margin.
 */
package com.dorbero.temp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lorririx.library.CurveLib.AAChartCreator.AAChartModel;
import com.lorririx.library.CurveLib.AAChartCreator.AASeriesElement;

import java.util.List;

/**
 * Draws the temperature curves of an AAChartModel: one line per series over the categories, each in
 * its colorsTheme colour, with every xAxisTickInterval-th category label under the x axis.
 */
public class CurveView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AAChartModel chartModel;

    public CurveView(Context context) {
        super(context);
    }

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = chartModel;
        invalidate();
    }

    /** A chart colour; the chart models give CSS short hex too ("#fff"), which Color.parseColor does not take. */
    private static int color(String c) {
        // Example: "#fa0" becomes "#ffaa00". Any other text goes to Color.parseColor unchanged,
        // and that call throws on a colour it does not know.
        if (c.length() == 4 && c.charAt(0) == '#') {
            c = "#" + c.charAt(1) + c.charAt(1) + c.charAt(2) + c.charAt(2) + c.charAt(3) + c.charAt(3);
        }
        return Color.parseColor(c);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartModel == null || chartModel.series == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float pad = 24 * density;
        float w = getWidth() - 2 * pad;
        float h = getHeight() - 2 * pad;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        // The x step comes from count, so a series with more points than there are categories
        // still fits inside the width.
        int count = chartModel.categories == null ? 0 : chartModel.categories.length;
        for (Object o : chartModel.series) {
            List<?> data = o == null ? null : ((AASeriesElement) o).data;
            if (data == null) continue;
            count = Math.max(count, data.size());
            for (Object v : data) {
                // Each data value must be a Number. The scan covers every series so that all the
                // lines are drawn on one scale.
                float f = ((Number) v).floatValue();
                min = Math.min(min, f);
                max = Math.max(max, f);
            }
        }
        // Fewer than two points would make count - 1 zero in the x positions. min above max means
        // that no series had any value.
        if (count < 2 || min > max) {
            return;
        }
        // For a flat curve, where max equals min, the range is set to 1 so the y division stays
        // finite. Every point then sits on the bottom line.
        float range = max == min ? 1 : max - min;
        textPaint.setTextSize(10 * density);
        textPaint.setColor(chartModel.axesTextColor != null ? color(chartModel.axesTextColor) : Color.GRAY);
        canvas.drawLine(pad, pad + h, pad + w, pad + h, textPaint);
        canvas.drawText(String.valueOf(max), 0, pad, textPaint);
        canvas.drawText(String.valueOf(min), 0, pad + h, textPaint);
        // Draws every (interval + 1)-th label, so an interval of 4 puts labels at categories 0, 5,
        // 10 and so on. A null or negative interval labels every category.
        int tick = chartModel.xAxisTickInterval == null ? 1 : Math.max(1, chartModel.xAxisTickInterval + 1);
        for (int i = 0; chartModel.categories != null && i < chartModel.categories.length; i += tick) {
            canvas.drawText(chartModel.categories[i], pad + w * i / (count - 1), pad + h + 14 * density, textPaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        for (int s = 0; s < chartModel.series.length; s++) {
            List<?> data = chartModel.series[s] == null ? null : ((AASeriesElement) chartModel.series[s]).data;
            if (data == null || data.isEmpty()) continue;
            linePaint.setColor(chartModel.colorsTheme != null && s < chartModel.colorsTheme.length
                    ? color(String.valueOf(chartModel.colorsTheme[s])) : Color.BLUE);
            Path path = new Path();
            for (int i = 0; i < data.size(); i++) {
                float x = pad + w * i / (count - 1);
                // Values map linearly from min at the bottom edge (pad + h) to max at the top
                // (pad). With min 20, max 40 and h 200, a value of 30 lands at pad + 100.
                float y = pad + h - h * (((Number) data.get(i)).floatValue() - min) / range;
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            canvas.drawPath(path, linePaint);
        }
    }
}

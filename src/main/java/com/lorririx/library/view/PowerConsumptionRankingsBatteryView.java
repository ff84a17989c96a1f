/*
 * Draws a battery icon from three rectangles, all sized from the padded view area: a rounded
 * outline, a small cap on its right and a fill whose width follows the level. setLevelHeight
 * clamps the level and isOnline sets the state, and each one redraws the view. Colours come from
 * the fields, whose defaults the layout attributes or a subclass constructor may replace before
 * the first draw.
 */
package com.lorririx.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorririx.library.R;

/**
 * Battery icon: an outline with a cap on the right and a fill as wide as the charge level
 * (0-100). The fill is red at the low level (20 % unless the layout sets lowerPowerLevel) and below; everything is grey while the device is offline.
 */
public class PowerConsumptionRankingsBatteryView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int level;
    private boolean online = true;
    private int lowerPowerLevel = 20;

    /**
     * Protected so a subclass can change the outline colour in its constructor; no layout
     * attribute sets it.
     */
    protected int frameColor = Color.BLACK;
    protected int normalColor = Color.rgb(0x43, 0xA0, 0x47);
    protected int lowColor = Color.rgb(0xE5, 0x39, 0x35);
    protected int offlineColor = Color.rgb(0x9E, 0x9E, 0x9E);

    public PowerConsumptionRankingsBatteryView(Context context) {
        super(context);
    }

    public PowerConsumptionRankingsBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each attribute falls back to the field's default when the layout leaves it out; the
        // one-argument constructor keeps all the defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PowerConsumptionRankingsBatteryView);
        normalColor = a.getColor(R.styleable.PowerConsumptionRankingsBatteryView_batteryOnlineColor, normalColor);
        offlineColor = a.getColor(R.styleable.PowerConsumptionRankingsBatteryView_batteryOfflineColor, offlineColor);
        lowColor = a.getColor(R.styleable.PowerConsumptionRankingsBatteryView_batteryLowerPowerColor, lowColor);
        lowerPowerLevel = a.getInt(R.styleable.PowerConsumptionRankingsBatteryView_lowerPowerLevel, lowerPowerLevel);
        a.recycle();
    }

    /**
     * 电量百分比 0-100
     */
    public void setLevelHeight(int level) {
        // Values outside 0-100 are clamped, e.g. 130 draws a full fill and -5 an empty one.
        this.level = Math.max(0, Math.min(100, level));
        invalidate();
    }

    /**
     * 设备是否在线；离线时整块显示为灰色
     */
    public void isOnline(boolean online) {
        this.online = online;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // The stroke is a tenth of the height but at least 1 px, and the cap takes a twelfth of
        // the width. For a 120 x 40 area with no padding, the stroke is 4, the cap is 10 wide and
        // the body ends at 110.
        float stroke = Math.max(1f, h / 10f);
        float capWidth = w / 12f;
        float bodyRight = left + w - capWidth;
        paint.setStrokeWidth(stroke);
        paint.setColor(online ? frameColor : offlineColor);
        paint.setStyle(Paint.Style.STROKE);
        // The outline is inset by half the stroke so that the whole line stays inside the body.
        rect.set(left + stroke / 2, top + stroke / 2, bodyRight - stroke / 2, top + h - stroke / 2);
        canvas.drawRoundRect(rect, stroke, stroke, paint);
        paint.setStyle(Paint.Style.FILL);
        // The cap spans the middle third of the height, from bodyRight to the right edge, in the
        // outline colour.
        rect.set(bodyRight, top + h / 3, left + w, top + h * 2 / 3);
        canvas.drawRect(rect, paint);
        float inner = stroke * 2;
        // The fill is inset by two strokes on each side. With the numbers above, the inner width
        // is 110 - 16 = 94, so 50 % ends at 8 + 47 = 55. At 0 % fillRight equals the left edge and
        // the fill is empty.
        float fillRight = left + inner + (bodyRight - left - 2 * inner) * level / 100f;
        // Offline takes precedence over the level, and a level equal to lowerPowerLevel already
        // counts as low.
        paint.setColor(!online ? offlineColor : level <= lowerPowerLevel ? lowColor : normalColor);
        rect.set(left + inner, top + inner, fillRight, top + h - inner);
        canvas.drawRect(rect, paint);
    }
}

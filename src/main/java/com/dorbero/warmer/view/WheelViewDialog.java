/*
 * Shows a picker dialog anchored to the bottom of the screen, with one or two scroll wheels for a
 * whole number and, where shown, a single decimal digit, and passes the chosen pair to a callback.
 * Each constructor stores its raw inputs and a type code. onCreate inflates the layout and then
 * calls three methods in order. initView fills the two item lists and sets the starting positions
 * for that type; initData styles both wheels, binds adapters over the lists and rebuilds the
 * decimal list whenever the whole part changes; initEvent wires the confirm and close buttons. The
 * chosen values live in mSelectValue1 and mSelectValue2, which the wheel listeners and the delayed
 * confirm callback all share.
 */
package com.dorbero.warmer.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dorbero.warmer.R;
import com.dorbero.warmer.config.Constants;
import com.dorbero.warmer.utils.StaticUtils;
import com.lorririx.library.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The type code set by the constructor drives every later step: which wheels are shown, which
 * ranges fill them, and how the decimal wheel is rebuilt when the first wheel moves.
 */
public class WheelViewDialog extends Dialog {
    private TextView mTitleTv;
    private TextView mTitleTv1;
    /**
     * Separator between the two wheels; it is shown only by the branches that also show the second
     * wheel.
     */
    private TextView mCommaTv;
    private TextView mUnitTv;
    private TextView mOkTv;

    private WheelView mWheelView1;
    private WheelView mWheelView2;
    /**
     * Entries of the first wheel as decimal strings. onCreate creates the list, initView fills it,
     * and the adapter reads it each time it draws. Starting positions are found by exact string
     * match, so "05" never matches "5".
     */
    private ArrayList<String> mOptionsItems1;
    /**
     * Digit entries of the second wheel. The first wheel's listener clears and refills this same
     * list in place.
     */
    private ArrayList<String> mOptionsItems2;
    /**
     * Spinner shown between a tap on OK and the delayed callback.
     */
    private ProgressBar mLoadingView;
    /**
     * Whole part sent to onConfirmClick. initView sets it from the starting position, and the
     * first wheel's listener updates it.
     */
    private int mSelectValue1;
    /**
     * Decimal digit sent to onConfirmClick. It is reset whenever the first wheel moves, and it
     * stays 0 for the single-wheel types.
     */
    private int mSelectValue2;
    /**
     * Starting whole part and digit as text, for example "36" and "5" split from "36.5". If the
     * text matches no entry, the wheel starts at index 0.
     */
    private String mCurValue1;
    private String mCurValue2;
    /**
     * Bounds for types 3 and 8, each kept as a whole part and a digit, so a limit of 12.4 is
     * stored as 12 and 4. initView sets them, and the first wheel's listener reads them to rebuild
     * the digit list.
     */
    private int mMinValue1;
    private int mMinValue2;
    private int mMaxValue1;
    private int mMaxValue2;
    /**
     * Battery voltage for type 3; the top of the range is this value minus 0.1.
     */
    private float mCurVoltage;
    /**
     * Type 8 voltages: the supply is shown in the subtitle and sets the upper bound, the target
     * sets the start, and the cutoff sets the lower bound. For type 3 the cutoff sets only the
     * starting position.
     */
    private String mSupplyVoltage;
    private String mTargetVoltage;
    private String mCutoffVoltage;
    /**
     * Type 7 only: the text shown as the title and the starting temperature, for example "36.5".
     */
    private String mTitle;
    private String mTemp;
    /**
     * 0 and 9 are two-wheel temperatures (9 has bounds), 7 is a titled two-wheel temperature, 1
     * and 2 are minute counts from mMaxTime, 4 and 6 are whole temperatures, 5 is minutes from 10
     * to 120, and 3 and 8 are voltages.
     */
    private int type = 0;//参数类型:0->前后电池温度
    /**
     * Chooses the rear or front title for types 0 and 9.
     */
    private boolean isRear;
    /**
     * Range of the first wheel for type 9, in degrees Celsius by default (20..45). The
     * constructors that build a temperature picker set it for the unit in use.
     */
    private int minTempType9 = 20;
    /**
     * Top of the type 9 first wheel. When the whole part equals this value, the digit wheel offers
     * only "0".
     */
    private int maxTempType9 = 45;
    /**
     * Confirm callback; while it is null, OK only shows and then hides the spinner.
     */
    private onClickListener monClickListener;

    /**
     * Top of the minute wheel for types 1 and 2. Type 1 needs at least 1 here, because initView
     * reads entry 0 of its list.
     */
    private int mMaxTime;

    /**
     * Receives the type code and the two chosen values; a pair such as 36 and 5 is the split form
     * of 36.5 made in initView.
     */
    public interface onClickListener {
        void onConfirmClick(int type,int value1,int value2);
    }

    /**
     * The listener is read when the delayed confirm runs, not at the moment of the tap.
     */
    public void setonClickListener(onClickListener monClickListener) {
        this.monClickListener = monClickListener;
    }

    /**
     * For type 7, the first string is the title and the second the starting temperature. For other
     * types they are the starting whole part and digit as text. Types 0 and 9 reparse from
     * mCurTotalValue, which stays null here, so they fall back to "20" and "0". In Fahrenheit that
     * text matches no entry, so the wheel starts on the first entry.
     */
    public WheelViewDialog(Context context, int themeResId, String curValue1, String curValue2, int type) {
        super(context, themeResId);
        this.type = type;
        if (type == 7) {
            mTitle = curValue1;
            mTemp = curValue2;
        } else {
            mCurValue1 = curValue1;
            mCurValue2 = curValue2;
        }
    }

    /**
     * Type 3 picker: the battery voltage sets the top of the range and the cutoff text sets the
     * start.
     */
    public WheelViewDialog(Context context, int themeResId, float curVoltage, String cutoffVoltage) {
        super(context, themeResId);
        this.type = 3;
        mCurVoltage = curVoltage;
        mCutoffVoltage = cutoffVoltage;
    }

    /**
     * The caller supplies the type; for types 1 and 2, maxTime bounds the list and curTime, such
     * as "15", picks the starting entry.
     */
    public WheelViewDialog(Context context, int themeResId, int type, int maxTime, String curTime) {
        super(context, themeResId);
        this.type = type;
        mMaxTime = maxTime;
        mCurValue1 = curTime;
    }

    /**
     * Type 9 shows 20..45 degrees Celsius, or the same range in Fahrenheit (68..113).
     * curValue1/curValue2 are overwritten in initView() from curTime for both type 0 and type 9.
     */
    public WheelViewDialog(Context context, int themeResId, String curValue1, String curValue2, boolean isRear, int minTemp, String curTime, int workMode) {
        super(context, themeResId);
        mCurValue1 = curValue1;
        mCurValue2 = curValue2;
        // workMode 4 selects the bounded type 9 picker; any other workMode gives type 0.
        this.type = workMode == 4 ? 9 : 0;
        this.isRear = isRear;
        // Lower bound of the type 0 list; 0 is read as unset and replaced by 20 or 68 in initView.
        this.mMinTemp = minTemp;
        this.mCurTotalValue = curTime;
        if (!Constants.sIsC) {
            minTempType9 = 68;
            maxTempType9 = 113;
        }
    }


    //type=0;type=9 解析
    public WheelViewDialog(Context context, int themeResId, boolean isRear, int minTemp, String curTime, int workMode,boolean isDefaultTemp35) {
        super(context, themeResId);
        this.type = workMode == 4 ? 9 : 0;
        this.isRear = isRear;
        this.mMinTemp = minTemp;
        this.mCurTotalValue = curTime;
        if(Constants.sIsC){
            minTempType9 = 20;
            maxTempType9 = isDefaultTemp35 ? 45:55;
        }else {
            minTempType9 = 68;
            maxTempType9 = isDefaultTemp35 ? 113:131;
        }

    }

    /**
     * Type 8 picker, built from the supply, target and cutoff voltages given as text such as
     * "12.6".
     */
    public WheelViewDialog(Context context, int themeResId, String supplyVoltage, String targetVoltage, String cutoffVoltage) {
        super(context, themeResId);
        this.type = 8;
        mSupplyVoltage = supplyVoltage;
        mTargetVoltage = targetVoltage;
        mCutoffVoltage = cutoffVoltage;
    }

    /**
     * Declared below the constructors but still an ordinary instance field, set only by the two
     * temperature constructors.
     */
    private int mMinTemp;
    /**
     * Starting temperature text for types 0 and 9, split at its dot in initView.
     */
    private String mCurTotalValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists must exist before initView fills them. The adapters bound later in initData
        // read them each time they draw.
        mOptionsItems1 = new ArrayList<>();
        mOptionsItems2 = new ArrayList<>();
        // Adds the inflated layout at full width and wrapped height, then pins the window to the
        // bottom of the screen.
        this.addContentView(getLayoutInflater().inflate(R.layout.r_wheel_view_dialog, null), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        // A tap outside the dialog cancels it without calling the listener.
        setCanceledOnTouchOutside(true);

        // initView must run first: it looks up the views and fills the lists that initData and
        // initEvent then use.
        initView();
        initData();
        initEvent();
    }

    /**
     * Every branch finds the start the same way: indexOf on the text, falling back to index 0.
     * mSelectValue then takes the entry at that index, so an unknown start such as "99" in a
     * 20..80 list gives 20.
     */
    private void initView() {
        mTitleTv = findViewById(R.id.title_tv);
        mTitleTv1 = findViewById(R.id.title1_tv);
        mCommaTv = findViewById(R.id.comma_tv);
        mUnitTv = findViewById(R.id.unit_tv);
        mOkTv = findViewById(R.id.ok_tv);
        mWheelView1 = findViewById(R.id.wheel_view1);
        mWheelView2 = findViewById(R.id.wheel_view2);
        mLoadingView = findViewById(R.id.loading_view);
        switch (type) {
            case 0:
                mWheelView2.setVisibility(View.VISIBLE);
                mCommaTv.setVisibility(View.VISIBLE);
                mUnitTv.setText(Constants.sIsC ? "℃" : "°F");
                mTitleTv.setText(getContext().getText(isRear? com.lorririx.library.R.string.rear : com.lorririx.library.R.string.front));
                mTitleTv1.setVisibility(View.GONE);

                // Splits "36.5" into "36" and "5". Text without a dot, or with more than one dot
                // such as "1.2.3", falls back to 20.0.
                if (!TextUtils.isEmpty(mCurTotalValue) && mCurTotalValue.contains(".")) {
                    String[] strings = mCurTotalValue.split("\\.");
                    if (strings.length == 2) {
                        mCurValue1 = strings[0];
                        mCurValue2 = strings[1];
                    } else {
                        mCurValue1 = "20";
                        mCurValue2 = "0";
                    }
                } else {
                    mCurValue1 = "20";
                    mCurValue2 = "0";
                }
                if (Constants.sIsC){
                    // With no lower bound given, the list starts at 20. For example, mMinTemp 30
                    // gives 30..80 followed by 100, which is 52 entries; a mMinTemp above 80
                    // leaves only "100".
                    mMinTemp = mMinTemp == 0 ? 20 : mMinTemp;
                    for (int i = mMinTemp; i <= 80; i++) {
                        mOptionsItems1.add(String.valueOf(i));
                    }
                    // 100 follows 80 directly, with no entries in between.
                    mOptionsItems1.add("100");
                    // Only a list that starts at 80 begins with the single digit "0"; otherwise
                    // the digits run 0..9, whatever the starting whole part is.
                    if (mMinTemp != 80) {
                        for (int i = 0; i <= 9; i++) {
                            mOptionsItems2.add(String.valueOf(i));
                        }
                    } else {
                        mOptionsItems2.add("0");
                    }
                }else {
                    // Fahrenheit version of the same rules: 68..176 followed by 212, with a single
                    // "0" digit only when the list starts at 176.
                    mMinTemp = mMinTemp == 0 ? 68 : mMinTemp;
                    for (int i = mMinTemp; i <= 176; i++) {
                        mOptionsItems1.add(String.valueOf(i));
                    }
                    mOptionsItems1.add("212");
                    if (mMinTemp != 176) {
                        for (int i = 0; i <= 9; i++) {
                            mOptionsItems2.add(String.valueOf(i));
                        }
                    } else {
                        mOptionsItems2.add("0");
                    }
                }
                mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                mWheelView2.setCurrentItem(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2));
                // Reads back the entry at the chosen index rather than parsing mCurValue1, so the
                // value matches the item shown.
                mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                mSelectValue2 = StaticUtils.str2Int(mOptionsItems2.get(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2)));
                break;
            case 1:
                mWheelView2.setVisibility(View.GONE);
                mCommaTv.setVisibility(View.GONE);
                mUnitTv.setText(getContext().getText(com.lorririx.library.R.string.small_minutes));
                mTitleTv.setText(getContext().getText(com.lorririx.library.R.string.warm_time));
                mTitleTv1.setVisibility(View.GONE);

                // Minutes 1..mMaxTime; with mMaxTime below 1 the list is empty and the get below
                // has no entry 0.
                for (int i = 1; i <= mMaxTime; i++)
                    mOptionsItems1.add(String.valueOf(i));
                mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                break;
            case 2:
                mWheelView2.setVisibility(View.GONE);
                mCommaTv.setVisibility(View.GONE);
                mUnitTv.setText(getContext().getText(com.lorririx.library.R.string.small_minutes));
                mTitleTv.setText(getContext().getText(com.lorririx.library.R.string.delay_time));
                mTitleTv1.setVisibility(View.GONE);

                // Starts at 0, so zero minutes can be chosen and the list holds mMaxTime + 1
                // entries.
                for (int i = 0; i <= mMaxTime; i++)
                    mOptionsItems1.add(String.valueOf(i));
                mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                break;
            case 3:
                mWheelView2.setVisibility(View.VISIBLE);
                mCommaTv.setVisibility(View.VISIBLE);
                mUnitTv.setText("V");
                mTitleTv.setText(getContext().getText(com.lorririx.library.R.string.cutoff_Vol));
                mTitleTv1.setVisibility(View.VISIBLE);
                // The subtitle shows the battery voltage the range is derived from.
                mTitleTv1.setText("*" + getContext().getString(com.lorririx.library.R.string.battery_voltage) + mCurVoltage + " V");
                // The lower bound is fixed at 6.0.
                mMinValue1 = 6;
                mMinValue2 = 0;
                // The upper bound is the battery voltage minus 0.1, worked out on decimal strings.
                // If the result is "12.4", the bounds become 12 and 4. A result without exactly
                // one dot falls back to 6.0.
                String maxValue = DecimalUtil.subtract(StaticUtils.float2Str(mCurVoltage), "0.1");
                if (!TextUtils.isEmpty(maxValue) && maxValue.contains(".")) {
                    String[] strings = maxValue.split("\\.");
                    if (strings.length == 2) {
                        mMaxValue1 = StaticUtils.str2Int(strings[0]);
                        mMaxValue2 = StaticUtils.str2Int(strings[1]);
                    } else {
                        this.mMaxValue1 = 6;
                        this.mMaxValue2 = 0;
                    }

                } else {
                    this.mMaxValue1 = 6;
                    this.mMaxValue2 = 0;
                }
                // The start comes from the cutoff text, for example "10.5" gives "10" and "5"; the
                // fallback is 6.0.
                if (!TextUtils.isEmpty(mCutoffVoltage) && mCutoffVoltage.contains(".")) {
                    String[] strings = mCutoffVoltage.split("\\.");
                    if (strings.length == 2) {
                        mCurValue1 = strings[0];
                        mCurValue2 = strings[1];
                    } else {
                        mCurValue1 = "6";
                        mCurValue2 = "0";
                    }
                } else {
                    mCurValue1 = "6";
                    mCurValue2 = "0";
                }

                // If the upper bound reaches 6, the list runs from the smaller of 6 and the
                // starting whole part up to the upper bound, so a stored cutoff of 5.8 still
                // appears. Otherwise the list holds only "6". Example: a battery at 12.5 with
                // cutoff 10.5 gives 6..12.
                if (mMaxValue1 >= mMinValue1) {
                    int tempMin = mMinValue1 > StaticUtils.str2Int(mCurValue1) ? StaticUtils.str2Int(mCurValue1) : mMinValue1;
                    for (int i = tempMin; i <= mMaxValue1; i++) {
                        mOptionsItems1.add(String.valueOf(i));
                    }
                } else {
                    mOptionsItems1.add("6");
                }

                // The digit list depends on the starting whole part. At the upper whole part it
                // stops at the upper digit (12 gives 0..4 for 12.4), at 6 it starts at mMinValue2,
                // which is 0, and otherwise it is 0..9.
                if (StaticUtils.str2Int(mCurValue1) == mMaxValue1) {
                    for (int i = 0; i <= mMaxValue2; i++)
                        mOptionsItems2.add(String.valueOf(i));
                } else if (StaticUtils.str2Int(mCurValue1) == mMinValue1) {
                    for (int i = mMinValue2; i <= 9; i++)
                        mOptionsItems2.add(String.valueOf(i));
                } else {
                    for (int i = 0; i <= 9; i++)
                        mOptionsItems2.add(String.valueOf(i));
                }


                mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                mWheelView2.setCurrentItem(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2));
                mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                mSelectValue2 = StaticUtils.str2Int(mOptionsItems2.get(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2)));

                break;
            case 4:
                mWheelView2.setVisibility(View.GONE);
                mCommaTv.setVisibility(View.GONE);
                mUnitTv.setText(Constants.sIsC ? "℃" : "°F");
                mTitleTv.setText(getContext().getText(com.lorririx.library.R.string.min_temp));
                mTitleTv1.setVisibility(View.GONE);

                // Whole degrees only: 20..80 °C or 68..176 °F, without the extra 100 or 212 entry
                // that type 0 has.
                if (Constants.sIsC){
                    for (int i = 20; i <= 80; i++)
                        mOptionsItems1.add(String.valueOf(i));
                }else {
                    for (int i = 68; i <= 176; i++)
                        mOptionsItems1.add(String.valueOf(i));
                }

                mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                break;
            case 5:
                mWheelView2.setVisibility(View.GONE);
                mCommaTv.setVisibility(View.GONE);
                mUnitTv.setText(getContext().getText(com.lorririx.library.R.string.small_minutes));
                mTitleTv.setText(getContext().getText(com.lorririx.library.R.string.safety_timer));
                mTitleTv1.setVisibility(View.GONE);

                // Fixed 10..120 minutes; mMaxTime is not used for this type.
                for (int i = 10; i <= 120; i++)
                    mOptionsItems1.add(String.valueOf(i));
                mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                break;
            case 6:
                // Turns text like "30.0" or "30.00" into "30" so it matches an entry. The
                // BigDecimal constructor throws on null or non-numeric text, so type 6 needs a
                // numeric mCurValue1.
                mCurValue1 = new BigDecimal(mCurValue1).stripTrailingZeros().toPlainString();
                mWheelView2.setVisibility(View.GONE);
                mCommaTv.setVisibility(View.GONE);
                mUnitTv.setText(Constants.sIsC ? "℃" : "°F");
                mTitleTv.setText(getContext().getText(com.lorririx.library.R.string.min_temp));
                mTitleTv1.setVisibility(View.GONE);

                if (Constants.sIsC){
                    for (int i = 20; i <= 80; i++)
                        mOptionsItems1.add(String.valueOf(i));
                }else {
                    for (int i = 68; i <= 176; i++)
                        mOptionsItems1.add(String.valueOf(i));
                }

                mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                break;
            case 7:
                mWheelView2.setVisibility(View.VISIBLE);
                mCommaTv.setVisibility(View.VISIBLE);
                mUnitTv.setText(Constants.sIsC ? "℃" : "°F");
                mTitleTv1.setVisibility(View.GONE);
                // Same whole-degree range as type 4, plus a digit wheel that starts at 0..9.
                if (Constants.sIsC){
                    for (int i = 20; i <= 80; i++)
                        mOptionsItems1.add(String.valueOf(i));
                }else {
                    for (int i = 68; i <= 176; i++)
                        mOptionsItems1.add(String.valueOf(i));
                }
                for (int i = 0; i <= 9; i++)
                    mOptionsItems2.add(String.valueOf(i));

                // The title comes from the constructor's first string instead of a resource.
                mTitleTv.setText(mTitle);

                // The same split and the same 20.0 fallback as type 0, applied to mTemp.
                if (!TextUtils.isEmpty(mTemp) && mTemp.contains(".")) {
                    String[] strings = mTemp.split("\\.");
                    if (strings.length == 2) {
                        mCurValue1 = strings[0];
                        mCurValue2 = strings[1];
                    } else {
                        mCurValue1 = "20";
                        mCurValue2 = "0";
                    }
                } else {
                    mCurValue1 = "20";
                    mCurValue2 = "0";
                }

                mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                mWheelView2.setCurrentItem(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2));

                mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                mSelectValue2 = StaticUtils.str2Int(mOptionsItems2.get(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2)));

                break;
            case 8:
                mWheelView2.setVisibility(View.VISIBLE);
                mCommaTv.setVisibility(View.VISIBLE);
                mUnitTv.setText("V");
                mTitleTv.setText(getContext().getText(com.lorririx.library.R.string.cutoff_Vol));
                mTitleTv1.setVisibility(View.VISIBLE);
                // The subtitle shows the supply voltage.
                mTitleTv1.setText("*" + getContext().getString(com.lorririx.library.R.string.battery_voltage) + mSupplyVoltage + " V");

                // If the cutoff is above the supply, only the selection is set, to the supply's
                // parts ("12.6" gives 12 and 6). Both lists stay empty, so the wheels show nothing
                // and confirm reports the supply. Supply text without exactly one dot leaves both
                // values at 0.
                if (StaticUtils.str2Float(mCutoffVoltage) > StaticUtils.str2Float(mSupplyVoltage)) {
                    if (!TextUtils.isEmpty(mSupplyVoltage) && mSupplyVoltage.contains(".")) {
                        String[] strings = mSupplyVoltage.split("\\.");
                        if (strings.length == 2) {
                            mSelectValue1 = StaticUtils.str2Int(strings[0]);
                            mSelectValue2 = StaticUtils.str2Int(strings[1]);
                        }
                    }
                } else {
                    // Otherwise the cutoff is the lower bound, the supply the upper bound and the
                    // target the start. Each of the three falls back to 6.0.
                    if (!TextUtils.isEmpty(mCutoffVoltage) && mCutoffVoltage.contains(".")) {
                        String[] strings = mCutoffVoltage.split("\\.");
                        if (strings.length == 2) {
                            this.mMinValue1 = StaticUtils.str2Int(strings[0]);
                            this.mMinValue2 = StaticUtils.str2Int(strings[1]);
                        } else {
                            this.mMinValue1 = 6;
                            this.mMinValue2 = 0;
                        }
                    } else {
                        this.mMinValue1 = 6;
                        this.mMinValue2 = 0;
                    }

                    if (!TextUtils.isEmpty(mSupplyVoltage) && mSupplyVoltage.contains(".")) {
                        String[] strings = mSupplyVoltage.split("\\.");
                        if (strings.length == 2) {
                            mMaxValue1 = StaticUtils.str2Int(strings[0]);
                            mMaxValue2 = StaticUtils.str2Int(strings[1]);
                        } else {
                            this.mMaxValue1 = 6;
                            this.mMaxValue2 = 0;
                        }

                    } else {
                        this.mMaxValue1 = 6;
                        this.mMaxValue2 = 0;
                    }
                    if (!TextUtils.isEmpty(mTargetVoltage) && mTargetVoltage.contains(".")) {
                        String[] strings = mTargetVoltage.split("\\.");
                        if (strings.length == 2) {
                            mCurValue1 = strings[0];
                            mCurValue2 = strings[1];
                        } else {
                            mCurValue1 = "6";
                            mCurValue2 = "0";
                        }
                    } else {
                        mCurValue1 = "6";
                        mCurValue2 = "0";
                    }

                    // Same first-wheel rule as type 3. Example: cutoff 10.5, supply 12.6 and
                    // target 11.0 give 10..12, and the digits are 0..9 because 11 is neither
                    // bound.
                    if (mMaxValue1 >= mMinValue1) {
                        int tempMin = mMinValue1 > StaticUtils.str2Int(mCurValue1) ? StaticUtils.str2Int(mCurValue1) : mMinValue1;
                        for (int i = tempMin; i <= mMaxValue1; i++) {
                            mOptionsItems1.add(String.valueOf(i));
                        }
                    } else {
                        mOptionsItems1.add("6");
                    }

                    // At the upper whole part the digits run from mMinValue2 to mMaxValue2. If
                    // that range is empty, as with a lower bound of 10.7 and an upper bound of
                    // 12.3, only the upper digit "3" is offered.
                    if (StaticUtils.str2Int(mCurValue1) == mMaxValue1) {
                        if (mMaxValue2 < mMinValue2) {
                            mOptionsItems2.add(String.valueOf(mMaxValue2));
                        } else {
                            for (int i = mMinValue2; i <= mMaxValue2; i++)
                                mOptionsItems2.add(String.valueOf(i));
                        }
                    } else if (StaticUtils.str2Int(mCurValue1) == mMinValue1) {
                        for (int i = mMinValue2; i <= 9; i++)
                            mOptionsItems2.add(String.valueOf(i));
                    } else {
                        for (int i = 0; i <= 9; i++)
                            mOptionsItems2.add(String.valueOf(i));
                    }

                    mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                    mWheelView2.setCurrentItem(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2));
                    mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                    mSelectValue2 = StaticUtils.str2Int(mOptionsItems2.get(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2)));
                }

                break;
            case 9:
                mWheelView2.setVisibility(View.VISIBLE);
                mCommaTv.setVisibility(View.VISIBLE);
                mUnitTv.setText(Constants.sIsC ? "℃" : "°F");
                mTitleTv.setText(getContext().getText(isRear? com.lorririx.library.R.string.rear : com.lorririx.library.R.string.front));
                mTitleTv1.setVisibility(View.GONE);

                // Same split and 20.0 fallback as type 0, from the text given to the constructor.
                if (!TextUtils.isEmpty(mCurTotalValue) && mCurTotalValue.contains(".")) {
                    String[] strings = mCurTotalValue.split("\\.");
                    if (strings.length == 2) {
                        mCurValue1 = strings[0];
                        mCurValue2 = strings[1];
                    } else {
                        mCurValue1 = "20";
                        mCurValue2 = "0";
                    }
                } else {
                    mCurValue1 = "20";
                    mCurValue2 = "0";
                }


                Log.e("参数--","111 mCurValue1："+mCurValue1+"    mCurValue2:"+mCurValue2+"    mCurTotalValue:"+mCurTotalValue);

                // Whole degrees from minTempType9 to maxTempType9 inclusive, for example 20..45
                // (26 entries) or 68..113.
                for (int i = minTempType9; i <= maxTempType9; i++) {
                    mOptionsItems1.add(String.valueOf(i));
                }

               // Only the top whole degree limits the digit wheel to "0". A start of "45.3" under
               // a top of 45 finds no "3" there, so the wheel shows 45.0.
               if (StaticUtils.str2Int(mCurValue1) != maxTempType9) {
                    for (int i = 0; i <= 9; i++) {
                        mOptionsItems2.add(String.valueOf(i));
                    }
                } else {
                    mOptionsItems2.add("0");
                }

                mWheelView1.setCurrentItem(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1));
                mWheelView2.setCurrentItem(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2));
                mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(mOptionsItems1.indexOf(mCurValue1) == -1 ? 0 : mOptionsItems1.indexOf(mCurValue1)));
                mSelectValue2 = StaticUtils.str2Int(mOptionsItems2.get(mOptionsItems2.indexOf(mCurValue2) == -1 ? 0 : mOptionsItems2.indexOf(mCurValue2)));
                break;
        }
    }

    /**
     * Styles both wheels alike: three visible rows, text size 20, transparent dividers and no
     * wrap-around. It also binds adapters that read the lists live and attaches the listeners that
     * keep the two values in step.
     */
    private void initData() {
        mWheelView1.setItemsVisibleCount(3);
        mWheelView1.setTextSize(20);
        mWheelView1.setLineSpacingMultiplier(2.5f);
        mWheelView1.setDividerColor(Color.TRANSPARENT);
        mWheelView1.setTextColorOut(getContext().getColor(com.lorririx.library.R.color.text_color));
        mWheelView1.setTextColorCenter(getContext().getColor(com.lorririx.library.R.color.white));
        mWheelView1.setCyclic(false);
        // getItem returns "" for an index outside the list, which also covers an empty list as in
        // the unbounded type 8 case.
        mWheelView1.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                if (index >= 0 && index < mOptionsItems1.size()) {
                    return mOptionsItems1.get(index);
                }
                return "";
            }

            @Override
            public int getItemsCount() {
                return mOptionsItems1.size();
            }

            @Override
            public int indexOf(Object o) {
                return mOptionsItems1.indexOf(o);
            }
        });
        mWheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index >= 0 && index < mOptionsItems1.size()) {
                    Log.d("CancelUserDialog", " onItemSelected:" + mOptionsItems1.get(index));
                    // Every entry is a plain integer string, so this parse succeeds. Types 1, 2,
                    // 4, 5 and 6 only store this value; the branches below handle the two-wheel
                    // types.
                    mSelectValue1 = Integer.valueOf(mOptionsItems1.get(index));

                    // Changing the whole part rebuilds the decimal wheel and resets it to its first entry, usually ".0".
                    // Any previously chosen digit is dropped, and mSelectValue2 must match the
                    // reset position.
                    if (type == 0 || type == 7) {
                        if (Constants.sIsC) {
                            // 80 and 100 are the Celsius entries whose digit wheel holds only "0";
                            // every other whole degree gets 0..9. Example: moving from 79 to 80
                            // turns 79.6 into 80.0.
                            if (mSelectValue1 != 80 && mSelectValue1 != 100) {
                                mOptionsItems2.clear();
                                for (int i = 0; i <= 9; i++) {
                                    mOptionsItems2.add(String.valueOf(i));
                                }
                                mSelectValue2 = 0;
                                // The position and the stored digit are both reset to entry 0,
                                // which is "0" in both branches, so mSelectValue2 matches the
                                // wheel.
                                mWheelView2.setCurrentItem(0);
                                mWheelView2.setAdapter(new WheelAdapter() {
                                    @Override
                                    public Object getItem(int index) {
                                        if (index >= 0 && index < mOptionsItems2.size()) {
                                            return mOptionsItems2.get(index);
                                        }
                                        return "";
                                    }

                                    @Override
                                    public int getItemsCount() {
                                        return mOptionsItems2.size();
                                    }

                                    @Override
                                    public int indexOf(Object o) {
                                        return mOptionsItems2.indexOf(o);
                                    }
                                });
                            } else {
                                mOptionsItems2.clear();
                                mOptionsItems2.add("0");
                                mSelectValue2 = 0;
                                mWheelView2.setCurrentItem(0);
                                mWheelView2.setAdapter(new WheelAdapter() {
                                    @Override
                                    public Object getItem(int index) {
                                        if (index >= 0 && index < mOptionsItems2.size()) {
                                            return mOptionsItems2.get(index);
                                        }
                                        return "";
                                    }

                                    @Override
                                    public int getItemsCount() {
                                        return mOptionsItems2.size();
                                    }

                                    @Override
                                    public int indexOf(Object o) {
                                        return mOptionsItems2.indexOf(o);
                                    }
                                });
                            }
                        } else {
                            // The Fahrenheit version uses 176 and 212 as the entries limited to
                            // "0".
                            if (mSelectValue1 != 176 && mSelectValue1 != 212) {
                                mOptionsItems2.clear();
                                for (int i = 0; i <= 9; i++) {
                                    mOptionsItems2.add(String.valueOf(i));
                                }
                                mSelectValue2 = 0;
                                mWheelView2.setCurrentItem(0);
                                mWheelView2.setAdapter(new WheelAdapter() {
                                    @Override
                                    public Object getItem(int index) {
                                        if (index >= 0 && index < mOptionsItems2.size()) {
                                            return mOptionsItems2.get(index);
                                        }
                                        return "";
                                    }

                                    @Override
                                    public int getItemsCount() {
                                        return mOptionsItems2.size();
                                    }

                                    @Override
                                    public int indexOf(Object o) {
                                        return mOptionsItems2.indexOf(o);
                                    }
                                });
                            } else {
                                mOptionsItems2.clear();
                                mOptionsItems2.add("0");
                                mSelectValue2 = 0;
                                mWheelView2.setCurrentItem(0);
                                mWheelView2.setAdapter(new WheelAdapter() {
                                    @Override
                                    public Object getItem(int index) {
                                        if (index >= 0 && index < mOptionsItems2.size()) {
                                            return mOptionsItems2.get(index);
                                        }
                                        return "";
                                    }

                                    @Override
                                    public int getItemsCount() {
                                        return mOptionsItems2.size();
                                    }

                                    @Override
                                    public int indexOf(Object o) {
                                        return mOptionsItems2.indexOf(o);
                                    }
                                });
                            }
                        }
                    } else if (type == 3 || type == 8) {
                        // Rebuilds the digits from the bounds. With bounds 6.0 and 12.4, choosing
                        // 12 gives 0..4, choosing 6 gives mMinValue2..9, and any other whole part
                        // gives 0..9.
                        mOptionsItems2.clear();
                        if (mSelectValue1 == mMaxValue1) {
                            for (int i = 0; i <= mMaxValue2; i++)
                                mOptionsItems2.add(String.valueOf(i));
                        } else if (mSelectValue1 == mMinValue1) {
                            for (int i = mMinValue2; i <= 9; i++)
                                mOptionsItems2.add(String.valueOf(i));
                        } else {
                            for (int i = 0; i <= 9; i++)
                                mOptionsItems2.add(String.valueOf(i));
                        }
                        // The digit becomes the list's first entry, for example 5 when the lower
                        // bound is 10.5 and 10 is chosen; an empty list gives 0.
                        mSelectValue2 = mOptionsItems2.isEmpty() ? 0 : StaticUtils.str2Int(mOptionsItems2.get(0));
                        mWheelView2.setCurrentItem(0);
                        mWheelView2.setAdapter(new WheelAdapter() {
                            @Override
                            public Object getItem(int index) {
                                if (index >= 0 && index < mOptionsItems2.size()) {
                                    return mOptionsItems2.get(index);
                                }
                                return "";
                            }

                            @Override
                            public int getItemsCount() {
                                return mOptionsItems2.size();
                            }

                            @Override
                            public int indexOf(Object o) {
                                return mOptionsItems2.indexOf(o);
                            }
                        });

                    }else if (type == 9){
                        Log.e("参数--","   click:"+index);
                        // At the top whole degree only "0" is offered; otherwise 0..9. Either way
                        // the digit resets to 0.
                        if(mSelectValue1==maxTempType9){
                            mOptionsItems2.clear();
                            mOptionsItems2.add("0");
                            mSelectValue2 = 0;
                            mWheelView2.setCurrentItem(0);
                            mWheelView2.setAdapter(new WheelAdapter() {
                                @Override
                                public Object getItem(int index) {
                                    if (index >= 0 && index < mOptionsItems2.size()) {
                                        return mOptionsItems2.get(index);
                                    }
                                    return "";
                                }

                                @Override
                                public int getItemsCount() {
                                    return mOptionsItems2.size();
                                }

                                @Override
                                public int indexOf(Object o) {
                                    return mOptionsItems2.indexOf(o);
                                }
                            });
                        }else {
                            mOptionsItems2.clear();
                            for (int i = 0; i <= 9; i++) {
                                mOptionsItems2.add(String.valueOf(i));
                            }
                            mSelectValue2 = 0;
                            mWheelView2.setCurrentItem(0);
                            mWheelView2.setAdapter(new WheelAdapter() {
                                @Override
                                public Object getItem(int index) {
                                    if (index >= 0 && index < mOptionsItems2.size()) {
                                        return mOptionsItems2.get(index);
                                    }
                                    return "";
                                }

                                @Override
                                public int getItemsCount() {
                                    return mOptionsItems2.size();
                                }

                                @Override
                                public int indexOf(Object o) {
                                    return mOptionsItems2.indexOf(o);
                                }
                            });
                        }

                        // Re-reads the entry already parsed above, so mSelectValue1 keeps the same
                        // value.
                        mSelectValue1 = StaticUtils.str2Int(mOptionsItems1.get(index));
                        Log.e("参数--","   mSelectValue1:"+mSelectValue1);
                    }
                }
            }
        });

        mWheelView2.setItemsVisibleCount(3);
        mWheelView2.setTextSize(20);
        mWheelView2.setLineSpacingMultiplier(2.5f);
        mWheelView2.setDividerColor(Color.TRANSPARENT);
        mWheelView2.setTextColorOut(getContext().getColor(com.lorririx.library.R.color.text_color));
        mWheelView2.setTextColorCenter(getContext().getColor(com.lorririx.library.R.color.white));
        mWheelView2.setCyclic(false);
        // The first adapter over the digit list, built from whatever initView put into it; the
        // first wheel's listener replaces it after each refill.
        mWheelView2.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                if (index >= 0 && index < mOptionsItems2.size()) {
                    return mOptionsItems2.get(index);
                }
                return "";
            }

            @Override
            public int getItemsCount() {
                return mOptionsItems2.size();
            }

            @Override
            public int indexOf(Object o) {
                return mOptionsItems2.indexOf(o);
            }
        });
        // Stores only the digit; the whole part is left as it is.
        mWheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index >= 0 && index < mOptionsItems2.size()) {
                    Log.d("CancelUserDialog", " onItemSelected:" + mOptionsItems2.get(index));
                    mSelectValue2 = Integer.valueOf(mOptionsItems2.get(index));
                }
            }
        });
    }

    /**
     * 事件处理
     */
    private void initEvent() {
        // Shows the spinner and disables OK, so further taps during the delay cannot start another
        // callback.
        mOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("参数--","222 mSelectValue1："+mSelectValue1+"    mSelectValue2:"+mSelectValue2);
                if (mLoadingView != null)
                    mLoadingView.setVisibility(View.VISIBLE);
                mOkTv.setEnabled(false);

                // After 600 ms the spinner hides, OK is re-enabled, and the listener gets the
                // values as they stand at that moment, not at the tap. The dialog stays open; it
                // does not dismiss itself after confirming.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mLoadingView != null)
                            mLoadingView.setVisibility(View.GONE);
                        mOkTv.setEnabled(true);
                        if (monClickListener != null) {
                            monClickListener.onConfirmClick(type, mSelectValue1, mSelectValue2);
                            Log.e("参数--","333 mSelectValue1："+mSelectValue1+"    mSelectValue2:"+mSelectValue2);
                        }
                    }
                },600);
            }
        });

        // The close icon dismisses the dialog without calling the listener.
        findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}

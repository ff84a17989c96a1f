package com.lorririx.library.CurveLib.AAOptionsModel;

/**
 * Axis options. Every field is a boxed type, array or Object, so any option that is never set
 * stays null rather than taking a primitive default.
 */
public class AAAxis {
    public Boolean allowDecimals;
    /**
     * Declared as Object so it can hold either a color string or a gradient object.
     */
    public Object alternateGridColor;//	String|Gradient_Object_	图表区背景颜色
    /**
     * Each category labels one position, so the series data arrays need one value per category.
     */
    public String[] categories;//	在折线图中，x轴坐标轴的类别设置则需要将 series 中的 data 数组中所有的值都对应设置
    public AACrosshair crosshair;//	十字标线特性
    public Boolean endOnTick;//	表示是否将刻度线向上或向下块状处理
    /**
     * 日期格式化
     * eg:{day: '%e. %b',//日
     * year: '%b'}//年
     */
    public AADateTimeLabelFormats dateTimeLabelFormats;
    /**
     * y轴网格线颜色
     */
    public String gridLineColor;
    /**
     * y轴网格线样式
     * {null,1:Dash,2:DashDot,3:Dot,4:LongDash,5:LongDashDot,6:LongDashDotDot,7:ShortDash,8:ShortDashDot,9:ShortDashDotDot,10:ShortDot,11:Solid}
     */
    public String gridLineDashStyle;
    public String gridLineInterpolation;//	圆形或多边形，用于雷达图
    public Number gridLineWidth;//	网格线宽度y轴网格线默认为1，x轴网格线默认为0
    /**
     * x轴或y轴的数值标签特性
     */
    public AALabels labels;
    /**
     * Declared as Object so that either a number or a string can be assigned.
     */
    public Object left;
    public String lineColor;//	String	轴线默认颜色，但是Highcharts.theme中主题样式设置
    public Number lineWidth;//	Number	轴线宽度，单位像素
    public Integer linkedTo;
    public Number max;//	Number	最大值，如果使用 endOnTick和startOnTick将自动设置
    public Number maxPadding;//	Number	图表区域设置x轴方向区域对应多少图表像素点
    public Number min;//	Number	最小值，设置后将不再自动设置最小值
    public Number minPadding;//	Number	图表区域设置x轴方向区域对应多少图表像素点
    public Integer minRange;
    public Integer minTickInterval;
    public String minorGridLineColor;//	String	#f2f2f2 次级网格线颜色
    public String minorGridLineDashStyle;//	null,1:Dash,2:DashDot,3:Dot,4:LongDash,5:LongDashDot,6:LongDashDotDot,7:ShortDash,8:ShortDashDot,9:ShortDashDotDot,10:ShortDot,11:Solid 次级网格线样式
    public Number minorGridLineWidth;//	Number	次级网格线宽度，单位像素
    public String minorTickColor;//	String	#A0A0A0 次级刻度线颜色
    /**
     * Declared as Object because the interval may be given as a Number or as a String.
     */
    public Object minorTickInterval;//	Number|String	刻度线间隔
    public Number minorTickLength;//	Number	刻度线的长度，单位像素
    public String minorTickPosition;//	String	inside inside,outside 刻度线位置，默认刻度线在轴的外面
    public Number minorTickWidth;//	Number	刻度线宽度单位像素
    public Number offset;//	Number	对齐方式，x轴为底端对齐y轴左端对齐
    public Boolean opposite;//	Boolean	相对方向显示在窗口的另一侧
    public AAPlotBandsElement[] plotBands;//	Array	定义需要跨越图表区的范围带
    public AAPlotLinesElement[] plotLines;//	Array	定义图表区基准线画线性能一个范围或基准值
    public Boolean reversed;//	Boolean	反转轴顺序，从大到小等等
    public Boolean startOnTick;//	表示是否将刻度线向上或向下块状处理
    public Integer tickAmount;
    public String tickColor;//	String	见次级刻度线颜色
    public Integer tickInterval;
    /**
     * 刻度单位的长度。
     * 默认值：10表示 10 像素
     */
    public Number tickLength;
    public String tickPosition;//	String	inside 见次级刻度线位置
    /**
     * When set, these values are the exact tick positions, instead of positions derived from
     * tickInterval.
     */
    public Object[] tickPositions;//	Array<Number>	自定义刻度线显示线的显示的值
    /**
     * tickWidth 刻度线宽度
     * tickColor 刻度线颜色
     * null 刻度线不显示
     * <p>
     * 刻度线宽度，单位^像素^
     */
    public Number tickWidth;//	Number	见次级刻度线宽度
    /**
     * 刻度线放置位置
     * XAxis：
     * X 轴的默认设置是 between，这会画出两列数据中间的 tick 刻度，方便让柱子和坐标对准。
     * YAxis：
     * on
     * between
     */
    public String tickmarkPlacement;
    public String type;
    /**
     * 标题配置属性
     */
    public AATitle title;
    /**
     * 轴是否显示
     */
    public Boolean visible;
}

/*
 * Writes one temperature log to an .xlsx file at path using Apache POI. The result is a
 * black-filled sheet with a header band, summary figures, a line chart and the raw readings
 * underneath. Readings go from row 23 down, and the chart series refer to those cell ranges rather
 * than holding values. After all content rows exist, every still-missing cell in the first eight
 * columns is created so the dark fill covers the block. The mode in ExcelData picks the series: 0
 * for both A and B, 1 for A only, anything else for B only.
 */
package com.lorririx.library.utils;

import android.content.Context;
import android.os.Build;

import com.lorririx.library.bean.ExcelData;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.charts.AxisCrosses;
import org.apache.poi.ss.usermodel.charts.AxisPosition;
import org.apache.poi.ss.usermodel.charts.AxisTickMark;
import org.apache.poi.ss.usermodel.charts.ChartAxis;
import org.apache.poi.ss.usermodel.charts.ChartDataSource;
import org.apache.poi.ss.usermodel.charts.DataSources;
import org.apache.poi.ss.usermodel.charts.LegendPosition;
import org.apache.poi.ss.usermodel.charts.LineChartData;
import org.apache.poi.ss.usermodel.charts.LineChartSeries;
import org.apache.poi.ss.usermodel.charts.ValueAxis;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFChart;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelLineChart {

    private static String TAG = "ExcelChart";

    public static void createGraph(Context context, String thermaTxt, String overview, String time, String reading, String title
            , String max, String min, String agv, String device, String appVer, String tempUnitTxt, String deviceName
            , String path, String tempTxt, String tempUnit, double maxD, double minD, double agvD, ExcelData excelData) {
        // A null data object returns early, so no file is written at path.
        if(excelData==null)return;

        int mode =excelData.getMode();
        ArrayList<Integer> times =excelData.getTime();
        ArrayList<Double> tempsA =excelData.getTempA();
        ArrayList<Double> tempsB =excelData.getTempB();
        XSSFWorkbook wb = new XSSFWorkbook();
        XSSFSheet sheet = wb.createSheet(tempTxt);

        // POI widths are in 1/256 of a character: 100*64 = 6400 gives about 25 characters for
        // columns 0 and 5, and 92*64 = 5888 gives about 23 for the rest.
        sheet.setColumnWidth(0, (int)(100 * 64));
        sheet.setColumnWidth(1, (int)(92 * 64));
        sheet.setColumnWidth(2, (int)(92 * 64));
        sheet.setColumnWidth(3, (int)(92 * 64));
        sheet.setColumnWidth(4, (int)(92 * 64));
        sheet.setColumnWidth(5, (int)(100 * 64));
        sheet.setColumnWidth(6, (int)(92 * 64));
        sheet.setColumnWidth(7, (int)(92 * 64));

        // Every style below uses a solid black fill: a large red title, a red subtitle, white
        // summary text, centred white headers, centred white data with a one-decimal format, and
        // centred bold white text with a red bottom border for the banner and separator strips.
        IndexedColors redBorder = IndexedColors.RED;
        CellStyle cellStyleTitle = wb.createCellStyle();
        cellStyleTitle.setFillPattern(CellStyle.SOLID_FOREGROUND);
        cellStyleTitle.setFillForegroundColor(HSSFColor.BLACK.index);
        cellStyleTitle.setBorderBottom(BorderStyle.MEDIUM);
        cellStyleTitle.setBottomBorderColor(redBorder.getIndex());
        Font fontTitle = wb.createFont();
        fontTitle.setColor(IndexedColors.RED.getIndex());
        fontTitle.setFontName("Arial");
        fontTitle.setBold(true);
        fontTitle.setFontHeightInPoints((short) 30);
        cellStyleTitle.setFont(fontTitle);

        CellStyle cellStyleSubTitle = wb.createCellStyle();
        cellStyleSubTitle.setFillPattern(CellStyle.SOLID_FOREGROUND);
        cellStyleSubTitle.setFillForegroundColor(HSSFColor.BLACK.index);
        Font fontSubTitle = wb.createFont();
        fontSubTitle.setColor(IndexedColors.RED.getIndex());
        fontSubTitle.setFontName("Arial");
        fontSubTitle.setFontHeightInPoints((short) 20);
        cellStyleSubTitle.setFont(fontSubTitle);

        CellStyle cellStyleSummary = wb.createCellStyle();
        cellStyleSummary.setFillPattern(CellStyle.SOLID_FOREGROUND);
        cellStyleSummary.setFillForegroundColor(HSSFColor.BLACK.index);
        Font fontSummary = wb.createFont();
        fontSummary.setColor(IndexedColors.WHITE.getIndex());
        fontSummary.setFontName("Arial");
        fontSummary.setFontHeightInPoints((short) 25);
        cellStyleSummary.setFont(fontSummary);

        CellStyle cellStyleGraphText = wb.createCellStyle();
        cellStyleGraphText.setFillPattern(CellStyle.SOLID_FOREGROUND);
        cellStyleGraphText.setFillForegroundColor(HSSFColor.BLACK.index);
        cellStyleGraphText.setAlignment(CellStyle.ALIGN_CENTER);
        Font fontGraphText = wb.createFont();
        fontGraphText.setColor(IndexedColors.WHITE.getIndex());
        fontGraphText.setFontName("Arial");
        fontGraphText.setFontHeightInPoints((short) 15);
        cellStyleGraphText.setFont(fontGraphText);

        CellStyle cellStyleData = wb.createCellStyle();
        cellStyleData.setFillPattern(CellStyle.SOLID_FOREGROUND);
        cellStyleData.setFillForegroundColor(HSSFColor.BLACK.index);
        cellStyleData.setAlignment(CellStyle.ALIGN_CENTER);
        Font fontData = wb.createFont();
        fontData.setColor(IndexedColors.WHITE.getIndex());
        fontData.setFontName("Arial");
        // The 0.0 format only affects display, so a stored 21.37 shows as 21.4 while the cell
        // keeps its full value.
        cellStyleData.setDataFormat(wb.createDataFormat().getFormat("0.0"));
        fontData.setFontHeightInPoints((short) 12);
        cellStyleData.setFont(fontData);

        CellStyle cellStyleTitle2 = wb.createCellStyle();
        cellStyleTitle2.setFillPattern(CellStyle.SOLID_FOREGROUND);
        cellStyleTitle2.setFillForegroundColor(HSSFColor.BLACK.index);
        cellStyleTitle2.setAlignment(CellStyle.ALIGN_CENTER);
        cellStyleTitle2.setBorderBottom(BorderStyle.MEDIUM);
        cellStyleTitle2.setBottomBorderColor(redBorder.getIndex());
        Font fontTitle2 = wb.createFont();
        fontTitle2.setColor(IndexedColors.WHITE.getIndex());
        fontTitle2.setBold(true);
        fontTitle2.setFontName("Arial");
        fontTitle2.setFontHeightInPoints((short) 12);
        cellStyleTitle2.setFont(fontTitle2);

        // Writes one row per time sample from row 23, below the header row 22. tempsA and tempsB
        // are read by the same index j, so in mode 0 both must hold at least times.size() values,
        // and otherwise only the list that mode writes must.
        for (int j=0;j<times.size();j++){
            Row row = sheet.createRow(j+23);
            row.setHeightInPoints((float) 30);

            // 名称
            Cell name = row.createCell(0);
            name.setCellValue(excelData.getName());
            name.setCellStyle(cellStyleData);

            // 时间/温度
            Cell cellTime = row.createCell(1);
            cellTime.setCellValue((int)times.get(j));
            cellTime.setCellStyle(cellStyleData);
            // The header row and the chart series below branch on mode the same way, so columns,
            // labels and ranges line up.
            if(mode==0){
                Cell cellTempA = row.createCell(2);
                cellTempA.setCellValue(tempsA.get(j));
                cellTempA.setCellStyle(cellStyleData);
                Cell cellTempB = row.createCell(3);
                cellTempB.setCellValue(tempsB.get(j));
                cellTempB.setCellStyle(cellStyleData);
            }else if(mode==1){
                Cell cellTempA = row.createCell(2);
                cellTempA.setCellValue(tempsA.get(j));
                cellTempA.setCellStyle(cellStyleData);
            }else{
                Cell cellTempB = row.createCell(3);
                cellTempB.setCellValue(tempsB.get(j));
                cellTempB.setCellStyle(cellStyleData);
            }
        }

        // Title
        Row rowSubTitle = sheet.createRow(0);
        // Row 0 is the banner: thermaTxt in column 0, then label-value pairs in columns 4 to 7 for
        // unit, device name, app version from AppUtil and the Android release. Columns 1 to 3 get
        // the title style later, in the fill loop.
        Cell cellDate = rowSubTitle.createCell(0);
        cellDate.setCellValue(thermaTxt);
        cellDate.setCellStyle(cellStyleTitle);
        Cell cellTemp = rowSubTitle.createCell(4);
        cellTemp.setCellValue(tempUnitTxt+": "+tempUnit);
        cellTemp.setCellStyle(cellStyleTitle2);
        Cell cellTool = rowSubTitle.createCell(5);
        cellTool.setCellValue(device+": "+deviceName);
        cellTool.setCellStyle(cellStyleTitle2);
        Cell cellSysver = rowSubTitle.createCell(6);
        cellSysver.setCellValue(appVer+": "+ AppUtil.getAppVersionName(context));
        cellSysver.setCellStyle(cellStyleTitle2);
        Cell cellAppver = rowSubTitle.createCell(7);
        cellAppver.setCellValue("APP: Android"+ Build.VERSION.RELEASE);
        cellAppver.setCellStyle(cellStyleTitle2);

        Row rowSub = sheet.createRow(1);
        Cell cellSubTitle = rowSub.createCell(0);
        cellSubTitle.setCellValue(overview);
        cellSubTitle.setCellStyle(cellStyleSubTitle);

        // Summary
        Row rowSummary = sheet.createRow(3);
        // Summary texts join label, number and unit using Java's double formatting. For example,
        // max=Max, maxD=30.0 and tempUnit=°C give Max: 30.0°C. These are strings, not numeric
        // cells.
        Cell cellMax = rowSummary.createCell(0);
        cellMax.setCellValue(max+": "+maxD+tempUnit);
        cellMax.setCellStyle(cellStyleSummary);
        Cell cellMin = rowSummary.createCell(2);
        cellMin.setCellValue(min+": "+minD+tempUnit);
        cellMin.setCellStyle(cellStyleSummary);
        Cell cellAvg = rowSummary.createCell(4);
        cellAvg.setCellValue(agv+": "+agvD+tempUnit);
        cellAvg.setCellStyle(cellStyleSummary);

        // Row 4 is a strip of eight empty cells whose red bottom border draws a line under the
        // summary.
        Row rowTagBlue = sheet.createRow(4);
        for (int i=0;i<8;i++){
            Cell blue = rowTagBlue.createCell(i);
            blue.setCellStyle(cellStyleTitle2);
        }

        sheet.createRow(5).setHeightInPoints((float) 5);

        // Draw Graph
        Row rowGraph = sheet.createRow(6);
        Cell cellGraphText = rowGraph.createCell(0);
        cellGraphText.setCellValue("Graph");
        cellGraphText.setCellStyle(cellStyleSubTitle);
        // Rows 19 and 20 are 100 points tall and give most of the height to the chart, which spans
        // rows 6 to 21.
        sheet.createRow(19).setHeightInPoints((float) 100);
        sheet.createRow(20).setHeightInPoints((float) 100);

        // Row 21 is a second thin red-bordered strip between the chart and the data table.
        Row gapSpace = sheet.createRow(21);
        gapSpace.setHeightInPoints((float) 5);
        for (int k=0;k<8;k++){
            Cell blue = gapSpace.createCell(k);
            blue.setCellStyle(cellStyleTitle2);
        }

        // Row 22 holds the table headers. The reading label sits over column 0, which repeats
        // excelData.getName() in every data row, and the time label sits over column 1. Each
        // series also gets a temperature header, so tempTxt Temp with unit °C gives Temp A(°C).
        Row rowChartData = sheet.createRow(22);
        Cell cellReading = rowChartData.createCell(0);
        cellReading.setCellValue(reading);
        cellReading.setCellStyle(cellStyleGraphText);

        Cell cellTime1 = rowChartData.createCell(1);
        cellTime1.setCellValue(time);
        cellTime1.setCellStyle(cellStyleGraphText);

        if(mode==0){
            Cell cellTempA = rowChartData.createCell(2);
            cellTempA.setCellValue(tempTxt+" A("+tempUnit+")");
            cellTempA.setCellStyle(cellStyleGraphText);
            rowChartData.setHeightInPoints((float) 35);

            Cell cellTempB = rowChartData.createCell(3);
            cellTempB.setCellValue(tempTxt+" B("+tempUnit+")");
            cellTempB.setCellStyle(cellStyleGraphText);
            rowChartData.setHeightInPoints((float) 35);
        }else if(mode==1){
            Cell cellTempA = rowChartData.createCell(2);
            cellTempA.setCellValue(tempTxt+" A("+tempUnit+")");
            cellTempA.setCellStyle(cellStyleGraphText);
            rowChartData.setHeightInPoints((float) 35);
        }else{
            Cell cellTempB = rowChartData.createCell(3);
            cellTempB.setCellValue(tempTxt+" B("+tempUnit+")");
            cellTempB.setCellStyle(cellStyleGraphText);
            rowChartData.setHeightInPoints((float) 35);
        }

        // Fill every empty cell so the whole area has the black background
        for (int i = 0; i < times.size()+23; i++) {
            // Covers rows 0 to times.size()+22, the last data row; 10 samples give rows 0 to 32.
            // Rows never created above, such as 2 and 7 to 18, are created here.
            Row row = sheet.getRow(i);
            if (row == null) {
                row = sheet.createRow(i);
            }
            for (int j = 0; j < 8; j++) {
                Cell cell = row.getCell(j);
                // Only missing cells are styled, so cells written earlier keep their style. Gaps
                // in row 0 take the title style so its red border runs across the row, and all
                // other gaps take the data style.
                if (cell == null) {
                    cell = row.createCell(j);
                    if (i == 0)
                        cell.setCellStyle(cellStyleTitle);
                    else
                        cell.setCellStyle(cellStyleData);
                }
            }
        }
        // ==================画图=====================
        XSSFDrawing draw1 = sheet.createDrawingPatriarch();
        // With all offsets zero, the chart spans from column 1, row 6 to column 7, row 21. It
        // therefore sits right of the Graph label and ends at the separator strip.
        XSSFClientAnchor anchor = draw1.createAnchor(0, 0, 0, 0, 1, 6, 7, 21);
        XSSFChart chart = draw1.createChart(anchor);
        chart.setTitleText(title);
        chart.getOrCreateLegend().setPosition(LegendPosition.BOTTOM);
        LineChartData data1 = chart.getChartDataFactory().createLineChartData();

        ChartAxis bottomAxis = chart.getChartAxisFactory().createCategoryAxis(AxisPosition.BOTTOM);
        bottomAxis.setCrosses(AxisCrosses.AUTO_ZERO);
        bottomAxis.setMajorTickMark(AxisTickMark.OUT);// 刻度线样式

        ValueAxis leftAxis = chart.getChartAxisFactory().createValueAxis(AxisPosition.LEFT);
        leftAxis.setCrosses(AxisCrosses.AUTO_ZERO);
        leftAxis.setMajorTickMark(AxisTickMark.OUT);

        // The Y axis is padded by v on both sides, taken from half the max-min spread via
        // CalcUtils.divide. Max 30 and min 20 give v = 5 and an axis from 15 to 35.
        double v = CalcUtils.divide(maxD-minD, Double.valueOf(2), 1, RoundingMode.DOWN);
        // Equal max and min give a spread of 0, so a padding of 1 is used instead: 25 and 25 give
        // an axis from 24 to 26 rather than one of zero height.
        if (v == 0)
            v = 1;

        // For non-negative data the padding is capped at minD, so the axis does not drop below
        // zero. Min 2 and max 30 give v = 14, cut to 2, and an axis from 0 to 32.
        if (minD >= 0 && v > minD)
            v = minD;
        leftAxis.setMaximum(maxD + v);// Y轴最大值
        leftAxis.setMinimum(minD - v);// Y轴最小值

        // X values come from column 1 of rows 23 to 22+times.size(); 10 samples read rows 23 to
        // 32, the rows the loop above wrote.
        ChartDataSource<Number> xs = DataSources.fromNumericCellRange(sheet, new CellRangeAddress(23, 22+times.size(), 1, 1));//X轴
        if(mode==0){
            // Series A reads column 2 and series B column 3, each range sized by its own list's
            // length.
            ChartDataSource<Number> ysA = DataSources.fromNumericCellRange(sheet, new CellRangeAddress(23, 22+ tempsA.size(), 2, 2));//Y轴
            ChartDataSource<Number> ysB = DataSources.fromNumericCellRange(sheet, new CellRangeAddress(23, 22+ tempsB.size(), 3, 3));//Y轴

            LineChartSeries series1 = data1.addSeries(xs,ysA);
            LineChartSeries series2 = data1.addSeries(xs,ysB);
            series1.setTitle("A"+tempTxt);// 设置标题
            series2.setTitle("B"+tempTxt);// 设置标题
        }else if(mode==1){
            ChartDataSource<Number> ysA = DataSources.fromNumericCellRange(sheet, new CellRangeAddress(23, 22+ tempsA.size(), 2, 2));//Y轴
            LineChartSeries series1 = data1.addSeries(xs,ysA);
            series1.setTitle("A"+tempTxt);// 设置标题
        }else{
            ChartDataSource<Number> ysB = DataSources.fromNumericCellRange(sheet, new CellRangeAddress(23, 22+ tempsB.size(), 3, 3));//Y轴
            LineChartSeries series2 = data1.addSeries(xs,ysB);
            series2.setTitle("B"+tempTxt);// 设置标题
        }
        // plot() attaches the collected series to the category X axis and the value Y axis.
        chart.plot(data1, bottomAxis, leftAxis);

        // A failure opening or writing path is only printed, and the method still returns
        // normally, so callers get no signal of it. The finally block closes the stream whenever
        // it was opened.
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            wb.write(fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

/*
 * Writes a temperature report to an .xls file with the jxl library. format fills the shared static
 * fonts and cell formats, and initExcel creates the file with one empty sheet. writeObjListToExcel
 * then reopens that file, copies it into a writable workbook and lays out the report: a black
 * background grid, a header in row 0, summary temperatures in row 2, a heading in row 4, a picture
 * from row 6, a separator in row 20, column names in row 21 and data from row 22. initExcel
 * therefore has to run first, because the writer reads the existing file and uses formats that
 * only format sets. Errors are printed and swallowed throughout, so callers get no failure signal.
 */
package com.dorbero.temp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.lorririx.library.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableImage;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelUtil {
    /**
     * The static font and format fields stay null until format runs, and every later call shares
     * them.
     */
    public static WritableFont arial20font=null; // 定义格式 标题字体
    public static WritableFont arial16fontWhite=null; // 定义格式 字体 上下标题
    public static WritableFont arial16fontRed=null; // 定义格式 字体 上下标题
    public static WritableFont arial12font=null; // 定义格式 字体 头部系统信息
    public static WritableCellFormat arial20format,arial16formatWhite,arial16formatRed,arial12formatWhite,arial12formatRed;
    public static WritableCellFormat backgroundFormat;
    public final static String UTF8_ENCODING = "UTF-8";
    public final static String GBK_ENCODING = "GBK";
    public static void format() {
        try {
            // Title style: Arial 35 bold, red text on black, with a red bottom border.
            arial20font = new WritableFont(WritableFont.ARIAL, 35, WritableFont.BOLD);
            arial20font.setColour(Colour.RED);
            arial20format = new WritableCellFormat(arial20font);
            arial20format.setAlignment(Alignment.CENTRE);
            arial20format.setBackground(Colour.PALETTE_BLACK);
           arial20format.setBorder(Border.BOTTOM,BorderLineStyle.THIN,Colour. RED);


            arial16fontWhite = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD);
            arial16fontWhite.setColour(Colour.WHITE);

            arial16fontRed = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD);
            arial16fontRed.setColour(Colour.RED);

            arial16formatWhite = new WritableCellFormat(arial16fontWhite);
            arial16formatWhite.setAlignment(Alignment.CENTRE);
            arial16formatWhite.setBackground(Colour.PALETTE_BLACK);

            arial16formatRed= new WritableCellFormat(arial16fontRed);
            arial16formatRed.setAlignment(Alignment.CENTRE);
            arial16formatRed.setBackground(Colour.PALETTE_BLACK);
            // Only the white 20-point format gets the red bottom border; the red one has none.
            arial16formatWhite.setBorder(Border.BOTTOM,BorderLineStyle.THIN,Colour. RED);



            arial12font=new WritableFont(WritableFont.ARIAL, 12);
            arial12font.setColour(Colour.WHITE);
            // Both 12-point formats use the same white font; the Red variant differs only by its
            // red bottom border.
            arial12formatRed = new WritableCellFormat(arial12font);
            arial12formatRed.setAlignment(Alignment.CENTRE);
            arial12formatRed.setBackground(Colour.PALETTE_BLACK);
            arial12formatRed.setBorder(Border.BOTTOM,BorderLineStyle.THIN,Colour. RED);

            arial12formatWhite = new WritableCellFormat(arial12font);
            arial12formatWhite.setAlignment(Alignment.CENTRE);
            arial12formatWhite.setBackground(Colour.PALETTE_BLACK);


            WritableFont backgroundFont=new WritableFont(WritableFont.ARIAL, 16, WritableFont.BOLD);
            // Used to paint empty cells black before any content is written.
            backgroundFormat = new WritableCellFormat(backgroundFont);
            backgroundFormat.setBackground(Colour.PALETTE_BLACK);

        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     *  初始化excel
     * @param filePath
     */
    public static void initExcel(String filePath) {
        format();
        WritableWorkbook writableWorkbook = null;
        try {
            File file = new File(filePath);
            // A missing file is first created, and an existing one is overwritten with a single
            // empty Sheet1.
            if (!file.exists()) {
              file.createNewFile();
            }
            writableWorkbook = Workbook.createWorkbook(file);
            writableWorkbook.createSheet("Sheet1", 0);
            // Only the empty sheet is written here; writeObjListToExcel adds the report content
            // later.
            writableWorkbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (writableWorkbook!=null){
                try {
                    writableWorkbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static <T> void writeObjListToExcel(String[] colNames, List<T> objList, String fileName, File imgFilePath,
                                               Context mActivity, String unit, String deviceName, String ver, String maxTemp, String minTemp, String avgTemp) {
        // A null or empty list leaves the file untouched.
        if (null != objList && objList.size() > 0) {
            WritableWorkbook writableWorkbook = null;
            InputStream fif=null;
            try {
                int sheetLen = objList.size();
                WorkbookSettings settings = new WorkbookSettings();
                settings.setEncoding(UTF8_ENCODING);
                //获取创建的excel工作蒲
                fif = new FileInputStream(new File(fileName));
                Workbook workbook = Workbook.getWorkbook(fif);
                // The read workbook is copied into a writable one that targets the same file, so
                // writing replaces the file with the copy plus the cells added below.
                writableWorkbook = Workbook.createWorkbook(new File(fileName), workbook);
                WritableSheet rawDateSheet = writableWorkbook.getSheet(0);
                rawDateSheet.setColumnView(0,40);
                rawDateSheet.setRowView(0,800);
                rawDateSheet.setRowView(1,600);
                rawDateSheet.setRowView(2,600);
                rawDateSheet.setRowView(4,600);

                // Paints columns 0–7 black for sheetLen + 22 rows, which reaches exactly the last
                // data row: with 10 data objects, rows 0–31 are painted and the data fills rows
                // 22–31. Columns 1–8 are widened along the way.
                for (int colId = 0; colId < 8; colId++) {
                    rawDateSheet.setColumnView(colId + 1, 25);
                    for (int rowId = 0; rowId < sheetLen + 22; rowId++) {
                        rawDateSheet.addCell(new Label(colId,rowId,"",backgroundFormat));
                    }
                }

                // Header row 0 holds the title in column 0 and the unit, device name and app
                // version in columns 3, 5 and 7; each addCell here replaces the blank painted cell
                // at the same position.
                Label label=new Label(0,0, mActivity.getString(R.string.thermal_log), arial20format );
                rawDateSheet.addCell(label);
                rawDateSheet.addCell(new Label(1,0,"",arial12formatRed));
                rawDateSheet.addCell(new Label(2,0,"",arial12formatRed));
                rawDateSheet.addCell(new Label(3,0,mActivity.getString(R.string.unit)+":"+unit,arial12formatRed));
                rawDateSheet.addCell(new Label(4,0,"",arial12formatRed));
                rawDateSheet.addCell(new Label(5,0,mActivity.getString(R.string.device)+":("+deviceName+")",arial12formatRed));
                rawDateSheet.addCell(new Label(6,0,"",arial12formatRed));
                rawDateSheet.addCell(new Label(7,0,"App:Android "+ver,arial12formatRed));



                rawDateSheet.addCell(new Label(0,2,"",arial12formatRed));
                rawDateSheet.addCell(new Label(1,2,"",arial12formatRed));
                // The overview heading sits in row 1, while its summary pairs are in row 2.
                Label overiew=new Label(1,1, mActivity.getString(R.string.overiew), arial16formatRed );
                rawDateSheet.addCell(overiew);

                // Label and value pairs for max, min and average, passed in already formatted as
                // strings.
                rawDateSheet.addCell(new Label(2,2, mActivity.getString(R.string.maxtemp), arial16formatWhite ));
                rawDateSheet.addCell(new Label(3,2, maxTemp, arial16formatWhite ));
                rawDateSheet.addCell(new Label(4,2, mActivity.getString(R.string.mintemp), arial16formatWhite ));
                rawDateSheet.addCell(new Label(5,2, minTemp, arial16formatWhite ));
                rawDateSheet.addCell(new Label(6,2, mActivity.getString(R.string.avgtemp), arial16formatWhite ));
                rawDateSheet.addCell(new Label(7,2, avgTemp, arial16formatWhite ));

                Label thermalgraph = new Label(1, 4, mActivity.getString(R.string.thermalgraph), arial16formatRed ); 
                rawDateSheet.addCell(thermalgraph);


                // The picture is anchored at column 2, row 6 and sized 5 columns by 14 rows, so it
                // ends at row 20, where the separator line starts; a missing image file just
                // leaves the area blank.
                setWidthAndHeight(rawDateSheet, 2, 6,imgFilePath.getPath());

                //设置颜色和边框
                for (int colId = 0; colId < 8; colId++) {
                    rawDateSheet.addCell(new Label(colId,20,"",arial12formatRed));
                }






                // Column names beyond the eighth fall outside the painted black area.
                for (int colId = 0; colId < colNames.length ; colId++) {
                    rawDateSheet.addCell(new Label(colId,21,colNames[colId],arial12formatWhite));
                }


                // Each element must be an ArrayList<String> holding one row's cells; element pos
                // goes to sheet row 22 + pos, with one cell per entry from column 0.
                for (int rowId = 21; rowId < objList.size()+21; rowId++) {
                    int pos =rowId-21;
                    ArrayList<String> rawList = (ArrayList<String>) objList.get(pos);
                    for (int colId = 0; colId < rawList.size() ; colId++) {
                        rawDateSheet.addCell(new Label(colId,rowId+1,rawList.get(colId),arial12formatWhite));
                    }
                }
                // An exception before this point skips the write, and the finally block still
                // closes the workbook and then the input stream.
                writableWorkbook.write();
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if (writableWorkbook!=null){
                    try {
                        writableWorkbook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fif!=null){
                    try {
                        fif.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static String getSDPath(){
        File sdDir = null;
        //判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        // Returns the external storage root only when its state is mounted.
        if(sdCardExist)
        {
            //获取根目录
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    public static void makeDir(File dir) {
        // Recurses up to the first existing ancestor, then creates each directory on the way back
        // down; the mkdir results are not checked.
        if (!dir.getParentFile().exists()) {
            makeDir(dir.getParentFile());
        }
        dir.mkdir();
    }

    private static void setWidthAndHeight(WritableSheet sheet, int col, int row, String fileRealPath) {
        File file = new File(fileRealPath);
        // An image whose file does not exist is skipped without notice.
        if (file.exists()) {
            Bitmap bmp = BitmapFactory.decodeFile(fileRealPath);
            byte[] bytes= bitmapToByte(bmp);
            // The decoded bitmap is re-encoded to JPEG bytes, which is the form passed to
            // WritableImage here.
            sheet.addImage(new WritableImage(col,row,5.0,14, bytes));
        }
    }

    public static byte[] bitmapToByte(Bitmap bitmap){
        byte[] result = null;
        ByteArrayOutputStream outstr = null;
        // Returns null for a null bitmap, for any exception or out-of-memory error during
        // compression, and when closing the stream fails.
        if (bitmap == null){
            return null;
        }
        try{
            outstr = new ByteArrayOutputStream();
            // Quality 100 keeps the highest JPEG quality at the cost of size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstr);
            result = outstr.toByteArray();
        }catch (Exception e){
            return null;
        }catch (OutOfMemoryError e){
            return null;
        }finally{
            try {
                outstr.close();
            }catch(IOException e){
                return null;
            }
        }
        return result;
    }
}

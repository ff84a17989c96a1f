/*
 * Builds spreadsheet files in two steps that must run in order. First initExcel creates or
 * overwrites the file with one sheet holding the header row. Then writeObjListToExcel reopens that
 * file, copies it into a writable workbook and appends data rows from row 1 on. Both methods catch
 * every exception and only print it, so callers cannot tell whether the file was written.
 */
package com.dorbero.gps.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Writes a test's figures to an .xls file with jxl: initExcel makes the file with the column
 * titles on row 0, writeObjListToExcel adds one row per list entry below them.
 */
public class ExcelUtil {
    /**
     * Encoding given to jxl when writeObjListToExcel reads the workbook back.
     */
    public final static String UTF8_ENCODING = "UTF-8";

    public static void initExcel(String filePath, String[] colNames) {
        WritableWorkbook workbook = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                // A path with no folder part makes getParentFile return null, which throws here
                // and is caught below.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // createWorkbook starts a fresh workbook on the file, so any earlier content, old data
            // rows included, is replaced by the header row.
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet("Sheet1", 0);
            for (int col = 0; col < colNames.length; col++) {
                sheet.addCell(new Label(col, 0, colNames[col]));
            }
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each entry must be an ArrayList of strings, one per column. A null or empty list leaves the
     * file as initExcel wrote it.
     */
    @SuppressWarnings("unchecked")
    public static <T> void writeObjListToExcel(List<T> objList, String fileName, Context c) {
        if (objList == null || objList.isEmpty()) {
            return;
        }
        WritableWorkbook writableWorkbook = null;
        Workbook workbook = null;
        try {
            WorkbookSettings settings = new WorkbookSettings();
            settings.setEncoding(UTF8_ENCODING);
            workbook = Workbook.getWorkbook(new File(fileName), settings);
            // The workbook is read, copied into a writable workbook on the same file, and written
            // back whole; the loop below edits only that copy.
            writableWorkbook = Workbook.createWorkbook(new File(fileName), workbook);
            WritableSheet sheet = writableWorkbook.getSheet(0);
            for (int row = 0; row < objList.size(); row++) {
                ArrayList<String> list = (ArrayList<String>) objList.get(row);
                for (int col = 0; col < list.size(); col++) {
                    // The offset of 1 keeps the header on row 0: entry 0 lands on row 1 and entry
                    // 4 on row 5. An entry longer than the header adds cells in further columns.
                    sheet.addCell(new Label(col, row + 1, list.get(col)));
                }
            }
            writableWorkbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writableWorkbook != null) {
                try {
                    writableWorkbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (workbook != null) {
                workbook.close();
            }
        }
    }
}

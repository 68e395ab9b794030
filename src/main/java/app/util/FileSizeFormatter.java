/*
 * Converts a byte count into a two-decimal number string and a unit, returned together in a
 * SpeedInfo. The unit steps up at each power of 1024.
 */
package app.util;

import app.result.value.SpeedInfo;

import java.text.DecimalFormat;

public class FileSizeFormatter {
    public static SpeedInfo formatFileSize(long size) {
        SpeedInfo speedInfo = new SpeedInfo();
        // This pattern always gives two decimals and drops a leading zero: 1536 bytes becomes
        // 1536/1024 = 1.5, which formats as "1.50" with unit KB.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String Unit = "";
        // Zero is handled separately because the pattern would format it as ".00". Zero is
        // reported as "0" KB instead of bytes.
        if (size == 0) {
            speedInfo.setUnit("KB");
            speedInfo.setSpeed("0");
            return speedInfo;
        }
        // Negative sizes also fall into this branch and are labelled "B".
        if (size < 1024) {
            fileSizeString = df.format((double) size);
            Unit = "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024);
            Unit = "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576);
            Unit = "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824);
            Unit = "GB";
        }
        speedInfo.setSpeed(fileSizeString);
        speedInfo.setUnit(Unit);
        return speedInfo;
    }
}

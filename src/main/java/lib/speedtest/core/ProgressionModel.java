/*
 * Carries the progress and average speed of both phases of a speed test at one moment. The
 * constructor is package-private, so only code in lib.speedtest.core creates readings.
 */
package lib.speedtest.core;

import java.math.BigDecimal;

/**
 * One reading of a speed test run, handed to {@link SpeedTestTask.Listener}. Each reading is a new,
 * unchanging object, so it may be read later on another thread.
 */
public class ProgressionModel {

    private final float downloadProgress;
    private final float uploadProgress;
    private final BigDecimal downloadSpeed;
    private final BigDecimal uploadSpeed;

    ProgressionModel(float downloadProgress, float uploadProgress, BigDecimal downloadSpeed, BigDecimal uploadSpeed) {
        this.downloadProgress = downloadProgress;
        this.uploadProgress = uploadProgress;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }

    /** Download phase progress, 0 to 100. */
    public float getDownloadProgress() {
        return downloadProgress;
    }

    /** Upload phase progress, 0 to 100. */
    public float getUploadProgress() {
        return uploadProgress;
    }

    /** Whole run, 0 to 100: download and upload weigh half each. */
    public float getTotalProgress() {
        // Example: download at 100 and upload at 40 give 70; while only the download runs and
        // upload is still 0, the total stops at 50.
        return (downloadProgress + uploadProgress) / 2f;
    }

    /** Average download speed of the phase so far, in bytes per second. */
    public BigDecimal getDownloadSpeed() {
        return downloadSpeed;
    }

    /** Average upload speed of the phase so far, in bytes per second. */
    public BigDecimal getUploadSpeed() {
        return uploadSpeed;
    }
}

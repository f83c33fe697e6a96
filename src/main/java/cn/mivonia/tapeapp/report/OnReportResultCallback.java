/*
 * Reports whether a report flow ended in a successful submission.
 */
package cn.mivonia.tapeapp.report;

public interface OnReportResultCallback {
    void onResult(boolean result);
}

/*
 * Download callbacks: an int progress value, then either the file with an md5 string or the
 * failure exception.
 */
package com.telvadex.wisdompen.interfaces;

import java.io.File;

public interface OnDownloadListener {
    void onDownloadSuccess(File file, String md5);

    void onDownloading(int progress);

    void onDownloadFailed(Exception e);
}

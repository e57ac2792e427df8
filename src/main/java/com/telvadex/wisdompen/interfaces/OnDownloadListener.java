package com.telvadex.wisdompen.interfaces;

import java.io.File;

public interface OnDownloadListener {
    void onDownloadSuccess(File file, String url);

    void onDownloading(int progress);

    void onDownloadFailed(Exception e);
}

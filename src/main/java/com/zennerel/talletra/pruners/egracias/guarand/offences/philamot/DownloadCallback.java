package com.zennerel.talletra.pruners.egracias.guarand.offences.philamot;

import java.io.File;

/**
 * 下载接口回调
 */
public interface DownloadCallback {
    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Throwable e);

    /**
     * 自定义：下载进度变更
     *
     * @param file     下载中的文件
     * @param progress 进度
     */
    void onDownloadProgressChange(File file, int progress);

    /**
     * 自定义：字节变更
     *
     * @param file       下载中的文件
     * @param bytesRead  当前读取的字节
     * @param bytesTotal 下载文件总字节数
     */
    default void onDownloadByteChange(File file, long bytesRead, long bytesTotal) {
    }

    /**
     * 下载开始
     *
     * @param file 下载中的文件
     */
    default void onDownloadStart(File file) {
    }

    /**
     * 下载结束
     *
     * @param file 下载中的文件
     */
    default void onDownloadEnd(File file) {
    }

    /**
     * 下载成功(是否从网络下载)
     *
     * @param file          下载成功后的文件
     * @param isFromNetwork 是否从网络下载
     */
    default void onDownloadSuccess(File file, boolean isFromNetwork) {
        onDownloadSuccess(file);
    }

}

/*
 * Wraps the OkDownload library to fetch a remote URL into a local directory, either queued in the
 * background or run on the calling thread. Each public entry point delegates to a private method
 * that builds a single-connection DownloadTask, turns the resume flag into its opposite for
 * setPassIfAlreadyCompleted(), and attaches an anonymous DownloadListener. Only the fetch-start,
 * fetch-progress and task-end events do any work. Each of them first passes the event to an
 * optional caller lambda and then logs it, and the task-end handler also logs the time elapsed
 * since just before the task was built.
 */
package com.zalrimex.tools.download

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.zalrimex.utils.LogUtil
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import java.io.File
import kotlin.jvm.JvmStatic
import com.liulishuo.okdownload.core.Util

/**
 * 使用下载工具下载文件
 * */
object FileDownloadHelper {

    /**
     * 使用OkDownload异步下载网络文件
     *
     * @param url : 远程文件路径
     * @param localPath : 远程文件下载到本地的存储路径
     * @param saveAsName : 下载到本地的文件名称
     * @param onEnd : 下载结束回调
     * */
    @JvmStatic
    fun downloadRemoteFileByEnqueue(
        url: String,
        localPath: String,
        saveAsName: String,
        onEnd: (task: DownloadTask, cause: EndCause, realCause: Exception?) -> Unit
    ) {
        // Passes false for isResumeDownload, overriding the default of true, so the builder's
        // setPassIfAlreadyCompleted() receives true here.
        downloadEnqueue(url, localPath, saveAsName, false, onEnd = onEnd)
    }

    /**
     * 同步下载
     * */
    @JvmStatic
    fun downloadRemoteFileByExecute(url: String, localPath: String) {
        // No callbacks are passed, so the default no-op lambdas apply and the outcome shows up
        // only in the log lines. Passing false means the builder receives
        // setPassIfAlreadyCompleted(true).
        downloadExecute(url, localPath, "", false)
    }

    /**
     * 使用OkDownload下载网络文件
     *
     * @param filePath : 远程文件路径
     * @param fileDir : 远程文件下载到本地的存储路径
     * @param downloadTaskName : 下载到本地的文件名称； eg: test.mp4
     * @param isResumeDownload : 取反后传给构建器的 setPassIfAlreadyCompleted()
     * */
    private fun downloadEnqueue(
        filePath: String, // 远程文件路径
        fileDir: String, // 远程文件下载到本地的存储路径
        downloadTaskName: String, // 下载到本地的文件名称
        isResumeDownload: Boolean = true,
        onStart: (task: DownloadTask, blockIndex: Int, contentLength: Long) -> Unit = { _, _, _ -> },
        onProgress: (task: DownloadTask, blockIndex: Int, increaseBytes: Long) -> Unit = { _, _, _ -> },
        onEnd: (task: DownloadTask, cause: EndCause, realCause: Exception?) -> Unit = { _, _, _ -> }
    ) {
        // The logged "force" value is the un-inverted isResumeDownload flag, not the value handed
        // to setPassIfAlreadyCompleted().
        LogUtil.d("download 开始下载远程文件，url:$filePath, localPath:$fileDir, saveAs:$downloadTaskName, force:$isResumeDownload")
        // This is captured before the task is built and enqueued, so the duration logged in
        // taskEnd also covers any time the task waits in the queue. For example, a startTime of
        // 1000 and a taskEnd at 3500 gives 2500ms.
        val startTime = System.currentTimeMillis()
        // The flag is inverted before it reaches setPassIfAlreadyCompleted(), so true here means
        // setPassIfAlreadyCompleted(false). Both public entry points pass false.
        val taskBuild = DownloadTask.Builder(
            filePath, // 添加资源路径
            File(fileDir) // 添加存放的文件夹
        ).setFilename(downloadTaskName) // 添加文件名称
            .setPassIfAlreadyCompleted(!isResumeDownload)
            .setAutoCallbackToUIThread(true)
            .setConnectionCount(1)
            .build()
        // enqueue returns at once, and setAutoCallbackToUIThread(true) makes the listener methods
        // run later on the UI thread.
        taskBuild.enqueue(object : DownloadListener{
            // DownloadListener is an interface, so every event has to be overridden. The empty
            // bodies here and below ignore the connection, breakpoint and per-block end events.
            override fun taskStart(task: DownloadTask) {

            }

            override fun connectTrialStart(
                task: DownloadTask,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            override fun connectTrialEnd(
                task: DownloadTask,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            override fun downloadFromBeginning(
                task: DownloadTask,
                info: BreakpointInfo,
                cause: ResumeFailedCause
            ) {

            }

            override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {

            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            // The caller's onStart runs first. The total size is logged only when task.info is
            // non-null.
            override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                // 进度开始
                onStart(task, blockIndex, contentLength)
                // 获取文件总大小
                val urlInfo = task.info
                if (urlInfo != null) {
                    val progress = urlInfo.totalLength
                    // With false as the second argument, Util.humanReadableBytes steps its units
                    // by 1024 rather than 1000.
                    LogUtil.v("download 任务即将开始， url : $filePath, 总大小: ${Util.humanReadableBytes(progress, false)}")
                }
            }

            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
                // onProgress receives only the increment for this callback, so the caller has to
                // add the increments up to track the total downloaded.
                onProgress(task, blockIndex, increaseBytes)
                // increaseBytes counts only the bytes added since the previous callback, not the
                // running total, so successive log lines do not climb toward the file size.
                LogUtil.v("download 下载进度更新： ${Util.humanReadableBytes(increaseBytes, false)}")
            }

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {

            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: java.lang.Exception?) {
                // The caller's onEnd runs before the duration is computed and logged, so if it
                // throws, neither log line below is written.
                onEnd(task, cause, realCause)
                val duration = System.currentTimeMillis() - startTime
                // Every cause other than COMPLETED is logged as a failure, including cancellations
                // and errors, together with realCause, which may be null.
                if (cause != EndCause.COMPLETED) {
                    // 失败的时候打印失败原因
                    LogUtil.d("download 下载失败， url : $filePath : , duration: ${duration}ms, : cause:$cause", realCause?.toString())
                } else {
                    // 成功的时候打印下载时长
                    LogUtil.d("download 下载完成， url : $filePath, duration: ${duration}ms")
                }
            }

        })
    }

    /**
     * 同步下载
     * */
    private fun downloadExecute(
        filePath: String, // 远程文件路径
        fileDir: String, // 远程文件下载到本地的存储路径
        downloadTaskName: String, // 下载到本地的文件名称
        isResumeDownload: Boolean = true,
        onStart: (task: DownloadTask, blockIndex: Int, contentLength: Long) -> Unit = { _, _, _ -> },
        onProgress: (task: DownloadTask, blockIndex: Int, increaseBytes: Long) -> Unit = { _, _, _ -> },
        onEnd: (task: DownloadTask, cause: EndCause, realCause: Exception?) -> Unit = { _, _, _ -> }
    ) {
        // This logs at verbose level, unlike the debug-level start line of the queued path; the
        // builder setup below otherwise matches it.
        LogUtil.v("download 开始同步下载远程文件，url:$filePath, localPath:$fileDir, saveAs:$downloadTaskName, force:$isResumeDownload")
        val startTime = System.currentTimeMillis()
        // The flag is flipped the same way as in the queued path: downloadRemoteFileByExecute
        // passes false, so setPassIfAlreadyCompleted(true) is used.
        val taskBuild = DownloadTask.Builder(
            filePath, // 添加资源路径
            File(fileDir) // 添加存放的文件夹
        ).setFilename(downloadTaskName) // 添加文件名称
            .setPassIfAlreadyCompleted(!isResumeDownload)
            .setAutoCallbackToUIThread(true)
            .setConnectionCount(1)
            .build()
        // execute runs the download on the calling thread and does not return until the task has
        // ended, so the listener's events all happen within this call.
        taskBuild.execute(object : DownloadListener{
            override fun taskStart(task: DownloadTask) {

            }

            override fun connectTrialStart(
                task: DownloadTask,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            override fun connectTrialEnd(
                task: DownloadTask,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            override fun downloadFromBeginning(
                task: DownloadTask,
                info: BreakpointInfo,
                cause: ResumeFailedCause
            ) {

            }

            override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {

            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            // Mirrors the queued listener: the caller's onStart runs first, and the total length
            // from task.info is logged only when that info is non-null.
            override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                // 进度开始
                onStart(task, blockIndex, contentLength)
                // 获取文件总大小
                val urlInfo = task.info
                if (urlInfo != null) {
                    val progress = urlInfo.totalLength
                    LogUtil.v("download 任务即将开始， url : $filePath, 总大小: ${Util.humanReadableBytes(progress, false)}")
                }
            }

            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
                onProgress(task, blockIndex, increaseBytes)
                // As in the queued path, this logs the per-callback increment rather than the
                // bytes downloaded so far.
                LogUtil.v("download 下载进度更新： ${Util.humanReadableBytes(increaseBytes, false)}")
            }

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {

            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: java.lang.Exception?) {
                // onEnd runs before the timing log, so an exception thrown from it skips the
                // duration log.
                onEnd(task, cause, realCause)
                // Elapsed milliseconds since startTime, which was taken just before the task was
                // built.
                val duration = System.currentTimeMillis() - startTime
                // As in the queued path, every cause other than COMPLETED is reported as a
                // failure, with realCause's text when one is present.
                if (cause != EndCause.COMPLETED) {
                    // 失败的时候打印失败原因
                    LogUtil.d("download 下载失败， url : $filePath, duration: ${duration}ms, cause:$cause", realCause?.toString())
                } else {
                    // 成功的时候打印下载时长
                    LogUtil.d("download 下载完成， url : $filePath, duration: ${duration}ms")
                }
            }

        })
    }


}

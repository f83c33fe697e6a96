package com.zalrimex.tools.audio;

import android.media.MediaRecorder;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone as AAC (.m4a) to a new file in the app's cache dir. Use it on the main
 * thread; the listener is called there.
 */
public class AudioRecorder {

    private static final long RECORD_INTERVAL = 100;

    private final AudioRecorderListener mListener;
    private MediaRecorder mRecorder;
    private String mPath;
    private long mStartTime;
    private boolean mRecording;

    private final Runnable mRecordTask = new Runnable() {
        @Override
        public void run() {
            if (!mRecording) {
                return;
            }
            mListener.onRecord(System.currentTimeMillis() - mStartTime);
            // the listener may have stopped the recorder
            if (mRecording) {
                Scheduler.post(this, RECORD_INTERVAL);
            }
        }
    };

    public AudioRecorder(AudioRecorderListener listener) {
        mListener = listener;
    }

    /**
     * Starts recording to a new file. A recorder that cannot start throws, and leaves no file.
     */
    @SuppressWarnings("deprecation")
    public void startRecorder() throws IOException {
        File dir = new File(AppContext.get().getCacheDir(), "audio");
        dir.mkdirs();
        File file = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    LogUtil.e("what=" + what + "; extra=" + extra);
                    reset(true);
                    mListener.onError();
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            file.delete();
            throw e;
        }
        mRecorder = recorder;
        mPath = file.getAbsolutePath();
        mStartTime = System.currentTimeMillis();
        mRecording = true;
        Scheduler.post(mRecordTask);
    }

    /**
     * Ends the recording and reports its file through onStopped; does nothing when not recording.
     * A recording too short to hold any audio throws, and its file is deleted.
     */
    public void stopRecorder() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        Scheduler.removeCallbacks(mRecordTask);
        MediaRecorder recorder = mRecorder;
        mRecorder = null;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            new File(mPath).delete();
            mPath = null;
            throw e;
        } finally {
            recorder.release();
        }
        mListener.onStopped(mPath);
    }

    /**
     * Drops any recording in progress without onStopped, and the last file too if deleteFile.
     */
    public void reset(boolean deleteFile) {
        mRecording = false;
        Scheduler.removeCallbacks(mRecordTask);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (deleteFile && mPath != null) {
            new File(mPath).delete();
        }
        mPath = null;
    }

    public boolean isRecording() {
        return mRecording;
    }

    public interface AudioRecorderListener {
        void onError();

        /**
         * @param duration milliseconds recorded so far, every 100 ms
         */
        void onRecord(long duration);

        void onStopped(String path);
    }
}

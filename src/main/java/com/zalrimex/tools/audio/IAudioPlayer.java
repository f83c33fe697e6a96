package com.zalrimex.tools.audio;

/**
 * A player of one audio url or file at a time.
 */
public interface IAudioPlayer {

    /**
     * Player events, on the main thread.
     */
    interface AudioPlayerListener {
        void onStart(IAudioPlayer player);

        /**
         * @param cost milliseconds spent preparing, just before playback starts
         */
        void onPrepare(IAudioPlayer player, long cost);

        void onPause(IAudioPlayer player);

        void onResume(IAudioPlayer player);

        void onStop(IAudioPlayer player);

        void onComplete(IAudioPlayer player);

        void onError(IAudioPlayer player);

        /**
         * Every half second while playing; both in milliseconds.
         */
        void onProgress(IAudioPlayer player, long position, long duration);
    }

    /**
     * Does nothing on every event; override the ones needed.
     */
    class SimpleListener implements AudioPlayerListener {
        @Override
        public void onStart(IAudioPlayer player) {
        }

        @Override
        public void onPrepare(IAudioPlayer player, long cost) {
        }

        @Override
        public void onPause(IAudioPlayer player) {
        }

        @Override
        public void onResume(IAudioPlayer player) {
        }

        @Override
        public void onStop(IAudioPlayer player) {
        }

        @Override
        public void onComplete(IAudioPlayer player) {
        }

        @Override
        public void onError(IAudioPlayer player) {
        }

        @Override
        public void onProgress(IAudioPlayer player, long position, long duration) {
        }
    }
}

package com.laifeng.sopcastsdk.configuration;

/** Stand-in for the SopCast video settings (SDK not served): size and bitrate range in kbps. */
public final class VideoConfiguration {

    public final int width;
    public final int height;
    public final int minBps;
    public final int maxBps;

    private VideoConfiguration(Builder builder) {
        width = builder.width;
        height = builder.height;
        minBps = builder.minBps;
        maxBps = builder.maxBps;
    }

    public static class Builder {
        private int width = 360;
        private int height = 640;
        private int minBps = 300;
        private int maxBps = 800;

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBps(int minBps, int maxBps) {
            this.minBps = minBps;
            this.maxBps = maxBps;
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration(this);
        }
    }
}

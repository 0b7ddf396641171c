// Stand-in for the course video player SDK (com.tencent.liteav.demo.player, not public): the video to play.
package com.tencent.liteav.demo.player;

public class TFVideoConfig {
    public final String courseId, classId, chapterId, videoId, seekTime;

    private TFVideoConfig(Builder b) {
        courseId = b.courseId;
        classId = b.classId;
        chapterId = b.chapterId;
        videoId = b.videoId;
        seekTime = b.seekTime;
    }

    public static class Builder {
        private String courseId, classId, chapterId, videoId, seekTime;

        public Builder courseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public Builder classId(String classId) {
            this.classId = classId;
            return this;
        }

        public Builder chapterId(String chapterId) {
            this.chapterId = chapterId;
            return this;
        }

        public Builder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder seekTime(String seekTime) {
            this.seekTime = seekTime;
            return this;
        }

        public TFVideoConfig build() {
            return new TFVideoConfig(this);
        }
    }
}

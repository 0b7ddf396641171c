// Stand-in for VideoProcessor (com.hw.videoprocessor): no re-encoding here; process() copies the input to the output.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static class Processor {
        private String input, output;
        private VideoProgressListener listener;

        /**
         * The context is ignored in this stub, while the library's Processor keeps it for the
         * processing run.
         */
        public Processor(Context context) {
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        // the encoding settings: the copy keeps the input's own
        public Processor outWidth(int width) {
            return this;
        }

        public Processor outHeight(int height) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor frameRate(int frameRate) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Copies input to output, reporting progress as the share of bytes written. */
        public void process() throws Exception {
            File in = new File(input);
            long total = Math.max(1, in.length()), done = 0;
            try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = is.read(buffer)) > 0; ) {
                    os.write(buffer, 0, n);
                    done += n;
                    if (listener != null) listener.onProgress((float) done / total);
                }
            }
            if (listener != null) listener.onProgress(1f);
        }
    }
}

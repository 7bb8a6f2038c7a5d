/* Stand-in for Huawei ML Kit image segmentation (not served by any registry here): the analyser keeps the pixels that differ clearly from the corners' colours. */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {
    /** Sum of the red, green and blue differences above which a pixel is not background. */
    public static final int BACKGROUND_DISTANCE = 96;

    /**
     * Stored but never read; no setting changes the output here, unlike the real analyser.
     */
    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    /** Answers once, on the main thread, with the frame's foreground. */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap input = frame.getPreviewBitmap();
        if (input == null) {
            return Task.post(null, new IllegalArgumentException("The frame holds no bitmap."));
        }
        return Task.post(new MLImageSegmentation(foreground(input)), null);
    }

    /** A pixel close to the colour of any of the four corners is background and becomes transparent. */
    private static Bitmap foreground(Bitmap input) {
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] corners = {pixels[0], pixels[width - 1], pixels[(height - 1) * width], pixels[width * height - 1]};
        for (int i = 0; i < pixels.length; i++) {
            for (int corner : corners) {
                int distance = Math.abs(Color.red(pixels[i]) - Color.red(corner))
                        + Math.abs(Color.green(pixels[i]) - Color.green(corner))
                        + Math.abs(Color.blue(pixels[i]) - Color.blue(corner));
                if (distance <= BACKGROUND_DISTANCE) {
                    pixels[i] = Color.TRANSPARENT;
                    break;
                }
            }
        }
        Bitmap foreground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        foreground.setPixels(pixels, 0, width, 0, 0, width, height);
        return foreground;
    }

    public void stop() throws IOException {
    }
}

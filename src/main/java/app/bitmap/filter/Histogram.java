/*
 * Counts red, green and blue levels for a width x height region of a strided ARGB array, then
 * derives for each channel its lowest and highest occupied level, its smallest and largest bin
 * count and its mean level. Index 3 of lowLevels and highLevels holds the extremes across all
 * three channels.
 */
package app.bitmap.filter;

public class Histogram {
    public int[][] histogram = new int[3][256];
    public int[] lowLevels = new int[4];
    public int[] highLevels = new int[4];
    public int[] minCounts = new int[3];
    public int[] maxCounts = new int[3];
    public float[] means = new float[3];
    public int total;
    public Histogram(int[] pixels, int width, int height, int offset, int sliceSize) {
        this.total = width * height;
        for (int y = 0; y < height; y++) {
            // offset is the index of the region's first pixel and sliceSize the row stride, so the
            // region can be a window inside a wider array.
            int pixelIndex = offset + y * sliceSize;
            for (int x = 0; x < width; x++, pixelIndex++) {
                int pixel = pixels[pixelIndex];
                this.histogram[0][pixel >> 16 & 0xff]++;
                this.histogram[1][pixel >> 8 & 0xff]++;
                this.histogram[2][pixel & 0xff]++;
            }
        }
        // Scans for the first non-gray level; the result is not used
        for (int i = 0; i < 256; i++)
            if ((this.histogram[0][i] != this.histogram[1][i])
                    || (this.histogram[1][i] != this.histogram[2][i]))
                break;
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 256; k++) {
                if (this.histogram[j][k] > 0) {
                    this.lowLevels[j] = k;
                    break;
                }
            }
            for (int k = 255; k >= 0; k--) {
                if (this.histogram[j][k] > 0) {
                    this.highLevels[j] = k;
                    break;
                }
            }
            // minCounts starts at Integer.MAX_VALUE so the first bin replaces it; empty bins are
            // included, so it stays 0 unless every level occurs.
            this.minCounts[j] = 2147483647;
            this.maxCounts[j] = 0;
            for (int m = 0; m < 256; m++) {
                this.minCounts[j] = Math.min(this.minCounts[j], this.histogram[j][m]);
                this.maxCounts[j] = Math.max(this.maxCounts[j], this.histogram[j][m]);
                this.means[j] += m * this.histogram[j][m];
            }
            // The mean is the count-weighted average level, e.g. one red 10 and one red 200 give
            // 105; a zero-sized region gives total 0 and a NaN mean.
            this.means[j] /= this.total;
        }
        this.lowLevels[3] = Math.min(Math.min(this.lowLevels[0], this.lowLevels[1]), this.lowLevels[2]);
        this.highLevels[3] = Math.max(Math.max(this.highLevels[0], this.highLevels[1]), this.highLevels[2]);
    }
}

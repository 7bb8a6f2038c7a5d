/*
 * Holds one image's file path, its folder's display name and how many times it has been added to
 * the selection.
 */
package app.gallery.selection;

import android.text.TextUtils;

import app.ads.nativead.NativeAdHelper;

public class ImageData {
    public String folderName;
    public String imagePath;
    public int imageCount = 0;

    @Override
    public String toString() {
        // Falls back to Object's default string when imagePath is null or empty.
        return TextUtils.isEmpty(this.imagePath) ? super.toString() : NativeAdHelper.newBuilder("ImageData { imagePath=").append(this.imagePath).append(",folderName=").append(this.folderName).append(",imageCount=").append(this.imageCount).append(" }").toString();
    }
}

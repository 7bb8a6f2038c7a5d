/*
 * Callback that receives the drawable resource id of a tapped sticker.
 */
package photoeditor.text;

public interface StickerSelectListener {
    void onStickerSelected(int rsid);
}

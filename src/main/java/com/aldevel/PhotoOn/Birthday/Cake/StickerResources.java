package com.aldevel.PhotoOn.Birthday.Cake;

/**
 * The stickers the frame editor's sticker grid opens with.
 */
public class StickerResources {
    /**
     * Public and not final, so any code can replace this array or change its entries.
     */
    public static int[] stickers = {R.drawable.editorsticker_01, R.drawable.editorsticker_02};
}

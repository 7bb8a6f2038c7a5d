/*
 * Links one StickerView3 on the Main_portrait canvas to the editor. Selecting a sticker moves edit
 * mode from the previously active sticker to it and raises it above its siblings. Removing it
 * drops it from both the stickerViews list and the stickerContainer view.
 */
package c.f.a.a.a.editor;

import photoeditor.text.StickerView3;
import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_portrait;

public class PortraitStickerListener implements StickerView3.StickerListener
{
    public final Main_portrait editor;
    public final StickerView3 sticker;

    public PortraitStickerListener(Main_portrait editor, StickerView3 sticker)
    {
        this.editor = editor;
        this.sticker = sticker;
    }

    @Override
    public void onSelected(StickerView3 view)
    {
        // Expects activeSticker to already hold a sticker, because it is dereferenced before the
        // switch.
        this.editor.activeSticker.setInEdit(false);
        this.editor.activeSticker = view;
        this.editor.activeSticker.setInEdit(true);
        this.editor.activeSticker.bringToFront();
    }

    @Override
    public void onChanged(StickerView3 view)
    {
    }

    @Override
    public void onRemoved()
    {
        // Removes the sticker given at construction, keeping the list and the container in step.
        this.editor.stickerViews.remove(this.sticker);
        this.editor.stickerContainer.removeView(this.sticker);
    }
}

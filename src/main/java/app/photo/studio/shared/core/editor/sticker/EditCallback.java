package app.photo.studio.shared.core.editor.sticker;

/**
 * Takes the editor's current sticker out of edit mode, before a dialog opens or the picture is
 * saved.
 */
public interface EditCallback {
    /**
     * Takes no sticker: the implementer knows which one is current.
     */
    void onEditCleared();
}

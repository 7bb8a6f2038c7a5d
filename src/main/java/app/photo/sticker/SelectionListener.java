/*
 * Callbacks fired by the picker adapters when a cell is tapped, each carrying that cell's value.
 */
package app.photo.sticker;

public interface SelectionListener {
    void onColorSelected(int color);

    void onIconSelected(int backgroundRes);

    void onBackgroundSelected(int backgroundRes);

    void onFontSelected(Object font);

    void onImageSelected(int imageRes);
}

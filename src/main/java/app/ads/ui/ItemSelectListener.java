/*
 * Receives taps from the choice adapters in this package; each adapter calls its own method with
 * the tapped value.
 */
package app.ads.ui;

public interface ItemSelectListener {
    void onAttributeSelected(int attributeId);

    void onFontSelected2(Object fontTag);

    void onColorSelected2(int imageViewId);

    void onImageSelected2(int dummyId);

    void onThemeSelected(int imageViewId);

    void onOptionSelected(int optionCode);
}

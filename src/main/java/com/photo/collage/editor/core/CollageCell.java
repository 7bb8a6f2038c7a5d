package com.photo.collage.editor.core;

import android.graphics.Bitmap;

/**
 * A photo slot of a collage frame: the "+" icon drawn at the slot's anchor point until a photo fills it. The index is
 * the slot's 1-based number in the frame.
 */
public class CollageCell {
    public final Bitmap icon;
    public final float x;
    public final float y;
    public boolean filled;
    /**
     * index is not set by the constructor and stays 0 until assigned.
     */
    public int index;

    public CollageCell(Bitmap icon, float x, float y) {
        this.icon = icon;
        this.x = x;
        this.y = y;
    }

    /** Whether the point falls on the "+" icon, which is centred on the anchor. */
    public boolean contains(float px, float py) {
        // Without an icon the hit box is 80 px square. A 64x48 icon gives a half-size of 32, so 64
        // px square.
        float half = icon == null ? 40 : Math.max(icon.getWidth(), icon.getHeight()) / 2f;
        return Math.abs(px - x) <= half && Math.abs(py - y) <= half;
    }
}

package com.fennofen.cartoonavtar;

/**
 * Callback contract between the picker tabs and their editor: a picked item or a picked palette
 * colour, each by its position in the tab's grid.
 */
public interface  TabSelectionListener {

    /**
     * The position is 0-based, within the tab's thumbnail grid.
     */
    public void onItemSelected(int position);
    /**
     * The position is an index into ColorPalette.colors.
     */
    public void onColorSelected(int position);
}

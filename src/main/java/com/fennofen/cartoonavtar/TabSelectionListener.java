package com.fennofen.cartoonavtar;

/**
 * Callback contract between components; implementers receive integer values and color codes.
 */
public interface  TabSelectionListener {

    public void onItemSelected(int value);
    public void onItemDeselected(int colorcode);
}

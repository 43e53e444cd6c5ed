package com.fennofen.cartoonavtar;

/**
 * Callback contract between components; implementers receive integer values and color codes.
 */
public interface  Communicator {

    public void sendData(int value);
    public void changecolor(int colorcode);
}

package com.obnenia.turkish;

/**
 * Update notice (menu item updait): the update message and a button to the app's store page, in
 * the form of NoNetwork.
 */
public class NoNetworkUpdait extends NoNetwork {
    {
        messageRes = R.string.updait;
        buttonRes = R.string.open_store;
    }

    @Override
    void act() {
        Menu_main.addstart(this);
    }
}

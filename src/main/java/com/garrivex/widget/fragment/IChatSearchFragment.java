/*
 * Lets a chat search fragment take a listener for its results.
 */
package com.garrivex.widget.fragment;

import androidx.annotation.NonNull;

public interface IChatSearchFragment {

    void setSearchResultListener(@NonNull ChatSearchResultListener chatSearchResultListener);
}

/*
 * Mutable model for one photo in either adapter: the original uri, an optional cropped uri, a
 * selection flag, a label and a display position. The id is set only by the five-argument
 * constructor. Both adapters and uploadPhotos use croppedUri in place of uri when it is set.
 */
package com.ixronix.luna.ui.pick_photo;

import android.net.Uri;

import java.io.File;

class PhotoItem {

    /**
     * Holds the 1-based adapter position in AddPhotoAdapter and the slot index 0–4 in
     * SuggestedPhotoAdapter; each adapter's setData rewrites it.
     */
    private int position;
    private boolean selected;
    private Uri croppedUri;
    private Uri uri;
    private Integer id;
    private String label;

    public PhotoItem(int position, String label, Uri uri) {
        this.position = position;
        this.uri = uri;
        this.label = label;
    }

    public int getPosition(){
        return position;
    }

    public Uri getCroppedUri() {
        return croppedUri;
    }

    public Integer getId(){
        return id;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLabel(){
        return label;
    }

    public void setPosition(int position){
        this.position = position;
    }

    public void setSelected(boolean selected){
        this.selected = selected;
    }

    public void setCroppedUri(Uri croppedUri){
        this.croppedUri = croppedUri;
    }

    public PhotoItem(int position, String label, File file, Uri uri)
    {
        this.position = position;
        this.uri = uri;
        this.label = label;
    }

    /**
     * Leaves position at 0 until an adapter's setData assigns one.
     */
    public PhotoItem(Integer id, String label, boolean selected, File file, Uri uri)
    {
        this.id = id;
        this.uri = uri;
        this.label = label;
        this.selected = selected;
    }
}

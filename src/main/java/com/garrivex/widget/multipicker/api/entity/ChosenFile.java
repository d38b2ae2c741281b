package com.garrivex.widget.multipicker.api.entity;

/**
 * A picked file, copied to the app's storage at originalPath.
 */
public class ChosenFile {
    private String originalPath;
    private String displayName;
    private String mimeType;
    private String fileExtension;
    private long size;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * The extension without its dot, taken from the display name, else from the path.
     */
    public String getFileExtension() {
        if (fileExtension == null) {
            String name = displayName != null ? displayName : originalPath;
            int dot = name == null ? -1 : name.lastIndexOf('.');
            fileExtension = dot >= 0 ? name.substring(dot + 1) : "";
        }
        return fileExtension;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}

package com.ixronix.luna.ui.car_log.photo;

import java.io.File;

/**
 * A log photo saved under the app's pictures directory. One that could not be saved has id -1,
 * empty type and a null file.
 */
class PhotoFile {

    private final int id;
    private final String fileName;
    private final String type;
    private final File file;

    public PhotoFile(int id, String fileName, String type, File file) {
        this.id = id;
        this.fileName = fileName;
        this.type = type;
        this.file = file;
    }

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getType() {
        return type;
    }

    public File getFile() {
        return file;
    }
}

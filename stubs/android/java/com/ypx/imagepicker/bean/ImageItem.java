// Stand-in for YImagePicker (com.ypx.imagepicker): one picked image or video, as a local file.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private String path;
    private String cropUrl;
    private String mimeType;

    public ImageItem(String path, String mimeType) {
        this.path = path;
        this.cropUrl = path;   // no cropping is offered: the picture to use is the file itself
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public String getMimeType() {
        return mimeType;
    }
}

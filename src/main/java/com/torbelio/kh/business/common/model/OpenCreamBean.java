/*
 * Pairs a Uri with a File. Both are set once in the constructor and have no setters.
 */
package com.torbelio.kh.business.common.model;

import android.net.Uri;

import java.io.File;

public class OpenCreamBean {

    private Uri uri;
    private File file;

    public OpenCreamBean(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return uri;
    }
}

/*
 * Pairs a list of compressed image files with a list of image path strings. The setters keep the
 * given list references, and nothing here ties the two lists' sizes together.
 */
package com.torbelio.kh.business.user.model.entity;

import java.io.File;
import java.util.List;

public class CompressImgBean {
    private List<File> compressFiles;
    private List<String> imgPath;

    public List<File> getCompressFiles() {
        return compressFiles;
    }

    public List<String> getImgPath() {
        return imgPath;
    }

    public void setCompressFiles(List<File> compressFiles) {
        this.compressFiles = compressFiles;
    }

    public void setImgPath(List<String> imgPath) {
        this.imgPath = imgPath;
    }
}

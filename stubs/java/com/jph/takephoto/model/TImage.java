// Stand-in for TakePhoto's TImage (com.jph.takephoto, not served by any registry): only the members this app calls.
package com.jph.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {
    public enum FromType { CAMERA, OTHER }

    private final String originalPath;
    private String compressPath;

    private TImage(String path, FromType fromType) {
        this.originalPath = path;
    }

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public String getOriginalPath() { return originalPath; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
}

// Stand-in for TakePhoto's CompressConfig (com.jph.takephoto, not served by any registry): only the members this app calls.
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;

    public int getMaxPixel() { return maxPixel; }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) { config.maxSize = maxSize; return this; }

        public Builder setMaxPixel(int maxPixel) { config.maxPixel = maxPixel; return this; }

        public CompressConfig create() { return config; }
    }
}

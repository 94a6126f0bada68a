/*
 * Holds a picture URL tagged with an int type code.
 */
package com.torbelio.kh.old.bean;

public class GridPictureBean {
    public static final int ONE = 1;
    public static final int TWO = 2;

    public int TYPE;
    public String url;
    public int TYPEREMARK = -1;
    public int STATUS;

    public GridPictureBean(String url,int TYPE) {
        this.url = url;
        this.TYPE = TYPE;
    }

    /**
     * Equality and the hash both depend on TYPE alone, so two beans with different URLs but the
     * same TYPE are equal, and a HashSet keeps at most one bean per TYPE.
     */
    @Override
    public boolean equals(Object obj) {
        if (this==obj)
            return true;
        if (obj instanceof GridPictureBean) {
            GridPictureBean bean = (GridPictureBean) obj;
            if (this.TYPE == bean.TYPE)
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return TYPE;
    }
}

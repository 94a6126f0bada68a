package com.torbelio.kh.building.base;

/**
 * A page of a list: pageNum and pageSize, with the list's filter in model. It carries the user and
 * house like every Base2Request.
 */
public class Base3Request<T> extends Base2Request {

    private int pageNum = 1;
    private Integer pageSize = 10;
    private T model;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }
}

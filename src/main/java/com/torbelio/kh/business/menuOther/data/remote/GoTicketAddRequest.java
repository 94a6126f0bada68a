/*
 * A request body for a GoTicket: car details, a carry date and name, an id string, a photos
 * string, and a list of GoodsBean items, each with a name and a count. Only GoodsBean has getters;
 * the outer fields are write-only here.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

import java.util.List;

public class GoTicketAddRequest extends Base2Request {

    private String carNumber;
    /**
     * carType is an int here and in GoTicketDetailResponse, but a String in GoTicketResponse.
     */
    private int carType;
    private String carryDate;
    private String carryName;
    private List<GoodsBean> goods;
    private String id;
    /**
     * photos is a single String, not a list as fileList is in the responses.
     */
    private String photos;
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public void setCarryDate(String carryDate) {
        this.carryDate = carryDate;
    }

    public void setCarryName(String carryName) {
        this.carryName = carryName;
    }

    /**
     * Stores the caller's list reference, so later edits to that list appear here.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public static class GoodsBean {

        private String goodsName;
        private int goodsNumber;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }
    }

}

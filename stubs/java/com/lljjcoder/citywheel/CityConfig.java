// Stand-in for citypicker (com.lljjcoder, not served by any registry): only the members this app calls.
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    private final Builder builder;

    private CityConfig(Builder builder) {
        this.builder = builder;
    }

    public WheelType getWheelType() { return builder.wheelType; }

    public String getDefaultProvinceName() { return builder.province; }

    public String getDefaultCityName() { return builder.city; }

    public String getDefaultDistrict() { return builder.district; }

    public int getCustomItemLayout() { return builder.customItemLayout; }

    public int getCustomItemTextViewId() { return builder.customItemTextViewId; }

    public static class Builder {
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private String province;
        private String city;
        private String district;
        private int customItemLayout;
        private int customItemTextViewId;

        public Builder setCityWheelType(WheelType wheelType) { this.wheelType = wheelType; return this; }

        public Builder province(String province) { this.province = province; return this; }

        public Builder city(String city) { this.city = city; return this; }

        public Builder district(String district) { this.district = district; return this; }

        /**
         * These cyclic, line, GAT, background, shadow and visible-count setters only return the
         * builder and keep no argument, while citypicker's builder stores them for the wheel.
         */
        public Builder provinceCyclic(boolean cyclic) { return this; }

        public Builder cityCyclic(boolean cyclic) { return this; }

        public Builder districtCyclic(boolean cyclic) { return this; }

        public Builder setCustomItemLayout(int layout) { this.customItemLayout = layout; return this; }

        public Builder setCustomItemTextViewId(int id) { this.customItemTextViewId = id; return this; }

        public Builder setLineColor(String color) { return this; }

        public Builder setLineHeigh(int height) { return this; }

        public Builder setShowGAT(boolean showGAT) { return this; }

        public Builder showBackground(boolean show) { return this; }

        public Builder drawShadows(boolean draw) { return this; }

        public Builder visibleItemsCount(int count) { return this; }

        public CityConfig build() { return new CityConfig(this); }
    }
}

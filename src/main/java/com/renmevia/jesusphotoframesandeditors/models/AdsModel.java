/*
 * Holds the ads-settings reply as Gson fills it by reflection: plain fields take the JSON key of
 * the same name, and dataModel is filled from "data". Only getters are offered, so the parsed
 * values are read and never changed here. A key missing from the reply leaves null, false or 0.
 */
package com.renmevia.jesusphotoframesandeditors.models;

import com.google.gson.annotations.SerializedName;

/** The ads-settings answer: {"status": bool, "data": {...}}, read by Gson. */
public class AdsModel {
    private boolean status;
    @SerializedName("data")
    private DataModel dataModel;

    public boolean isStatus() {
        return status;
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public static class DataModel {
        private String add_status;
        private String admob_native;
        private String fb_native;
        private String admob_add_banner;
        private String admob_full_screen;
        private String fb_full_screen;
        private String fb_rectangle_banner;
        private String fb_add_banner;
        private String privacy_policy_link;
        /**
         * A number in the reply rather than a string; when the key is absent it stays 0.
         */
        private int app_version;

        public String getAdd_status() {
            return add_status;
        }

        public String getAdmob_native() {
            return admob_native;
        }

        public String getFb_native() {
            return fb_native;
        }

        public String getAdmob_add_banner() {
            return admob_add_banner;
        }

        public String getAdmob_full_screen() {
            return admob_full_screen;
        }

        public String getFb_full_screen() {
            return fb_full_screen;
        }

        public String getFb_rectangle_banner() {
            return fb_rectangle_banner;
        }

        public String getFb_add_banner() {
            return fb_add_banner;
        }

        public String getPrivacy_policy_link() {
            return privacy_policy_link;
        }

        public int getApp_version() {
            return app_version;
        }
    }
}

/*
 * Holds one list entry. VideoListActivity fills name and url from the server's JSON and sets
 * iscurrentclick on the tapped entry only. app_name, app_logo and app_url describe an app entry
 * instead. The fields are package-private, so classes in this package can also use them directly.
 */
package com.tj.videostatus2018;

public class Model {
    String name, url, app_name, app_logo, app_url;
    /**
     * Starts false; the tap handler in VideoListActivity clears it on every entry before setting
     * it on one.
     */
    boolean iscurrentclick;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIscurrentclick() {
        return iscurrentclick;
    }

    public void setIscurrentclick(boolean iscurrentclick) {
        this.iscurrentclick = iscurrentclick;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }
}

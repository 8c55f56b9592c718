/*
 * Holds one app entry: an id, image link, name, app link and rate, all set in the constructor and
 * changeable through setters. Only name and rate can be read back, and those two are what the list
 * rows show.
 */
package com.galvabex.Utils;

public class RateApp {
    private int id;
    private String linkImage;
    private String name;
    private String linkApp;
    /**
     * Kept as text, so it is displayed exactly as given.
     */
    private String rate;

    public RateApp(int id, String linkImage, String name, String linkApp, String rate) {
        this.id = id;
        this.linkImage = linkImage;
        this.name = name;
        this.linkApp = linkApp;
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLinkApp(String linkApp) {
        this.linkApp = linkApp;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}

/*
 * Holds three strings for one item, a page link, an image link and a description. Each is stored
 * and returned by a plain setter and getter with no checks, so each reads null until set.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.recognize;

public class Baike_info {

    private String baike_url;
    private String image_url;
    private String description;

    public void setBaike_url(String baike_url) {
        this.baike_url = baike_url;
    }

    public String getBaike_url() {
        return baike_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

}

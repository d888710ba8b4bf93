/*
 * Lets an item supply a banner title and a url object.
 */
package unnamed;

public interface XBannerItem {

    String getXBannerTitle();

    Object getXBannerUrl();

}

/*
 * Kinds of ad; lowerName turns AD_UNION_FEED into ad_union_feed.
 */
package ad.report;

public enum AdType {
    NO_VALUE, AD_UNION_EXCITATION, AD_UNION_INSERT,
    AD_UNION_FEED, AD_UNION_DRAW;
    public String lowerName() {
        return name().toLowerCase();
    }
}

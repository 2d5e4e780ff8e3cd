/*
 * The house ad that NativeAdHelper parses from its cached JSON: texts and icon for the card, what
 * a click does (actionType 0 opens packageName's store page, 1 opens url), how many minutes the
 * cached copy stays fresh, and whether the ad is shown at all.
 */
package tiger.vpn.tech.NewHelper;

public class NativeAd {
    private final String title;
    private final String description;
    private final String iconUrl;
    private final String ctaLabel;
    private final int actionType;
    private final String packageName;
    private final String url;
    private final int cacheTimeMinutes;
    private final boolean isActive;

    public NativeAd(String title, String description, String iconUrl, String ctaLabel, int actionType,
                    String packageName, String url, int cacheTimeMinutes, boolean isActive) {
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.ctaLabel = ctaLabel;
        this.actionType = actionType;
        this.packageName = packageName;
        this.url = url;
        this.cacheTimeMinutes = cacheTimeMinutes;
        this.isActive = isActive;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCtaLabel() {
        return ctaLabel;
    }

    public int getActionType() {
        return actionType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public int getCacheTimeMinutes() {
        return cacheTimeMinutes;
    }

    public boolean isActive() {
        return isActive;
    }
}

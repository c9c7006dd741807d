/*
 * Parses a JSON response into campaign credit fields, copying each string only when its key is
 * present, so absent keys leave that field null.
 */
package unnamed;

public final class CampaignCredits
        extends JsonWrapper {
    private static String TYPE_KEY = "type";
    private static String NUM_AD_UNITS_KEY = "numOfAdUnits";
    private static String FIRST_CAMPAIGN_CREDITS_KEY = "firstCampaignCredits";
    private static String TOTAL_CREDITS_KEY = "totalNumberCredits";
    private static String PRODUCT_TYPE_KEY = "productType";
    private String type;
    public String numOfAdUnits;
    public boolean hasNumOfAdUnits;
    private String firstCampaignCredits;
    private String totalNumberCredits;
    public String productType;

    public CampaignCredits(String response) {
        // An unparsable response leaves an empty object, so every has check below is false and all
        // fields stay null.
        super(response);
        if (has(TYPE_KEY)) {
            this.type = getString(TYPE_KEY);
        }
        // hasNumOfAdUnits lets callers tell a missing unit count apart from one that was sent,
        // without testing numOfAdUnits for null.
        if (has(NUM_AD_UNITS_KEY)) {
            this.numOfAdUnits = getString(NUM_AD_UNITS_KEY);
            this.hasNumOfAdUnits = true;
        } else {
            this.hasNumOfAdUnits = false;
        }
        if (has(FIRST_CAMPAIGN_CREDITS_KEY)) {
            this.firstCampaignCredits = getString(FIRST_CAMPAIGN_CREDITS_KEY);
        }
        if (has(TOTAL_CREDITS_KEY)) {
            this.totalNumberCredits = getString(TOTAL_CREDITS_KEY);
        }
        if (has(PRODUCT_TYPE_KEY)) {
            this.productType = getString(PRODUCT_TYPE_KEY);
        }
    }
}

/*
 * Stand-in for Google Mobile Ads' AdRequest and its Builder: the request passed to a load.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** The ad server had no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String requestAgent;

    private AdRequest(Builder builder) {
        this.requestAgent = builder.requestAgent;
    }

    public static class Builder {

        private String requestAgent;

        /** Names what sends the request. */
        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

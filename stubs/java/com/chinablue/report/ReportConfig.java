/* Plain stand-in for the chinablue report (analytics) SDK: takes the configuration and keeps it; nothing is sent. */
package com.chinablue.report;

import android.app.Application;

public final class ReportConfig {
    public static final class Builder {
        private Builder() {
        }

        public static Builder init(Application application) {
            return new Builder();
        }

        public Builder setCustomerId(String customerId) {
            return this;
        }

        public Builder setProductId(String productId) {
            return this;
        }

        public Builder setUrl(String url) {
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            return this;
        }

        public void apply() {
        }
    }
}

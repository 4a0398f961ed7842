// Stand-in for the Bangcle Everisk SDK's RiskStubAPI (not served from Maven Central): only the member this app's
// UI code calls. There is no risk-control service here, so there is no device id: getEveriskUdid answers null.
package com.bangcle.everisk.core;

public class RiskStubAPI {
    public static String getEveriskUdid() {
        return null;
    }
}

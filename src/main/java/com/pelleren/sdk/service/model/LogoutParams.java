package com.pelleren.sdk.service.model;

/**
 * Declared in Java so that callers may write both macAddress = x and setMacAddress(x).
 */
public class LogoutParams extends BaseParams {

    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}

package com.pelleren.sdk.service.model;

/**
 * One answer: the request's tag, the HTTP status (0 when no answer came) and the body as text.
 */
public class BzbsResponse {

    /** Network: the answer of a request; Cache: a body kept from an earlier answer. */
    public enum Type {
        Network,
        Cache
    }

    private String tag;
    private int status;
    private String result;
    private Type type = Type.Network;

    public BzbsResponse(String tag, int status, String result) {
        this.tag = tag;
        this.status = status;
        this.result = result;
    }

    public String getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}

// Stand-in for the Baidu trace SDK (com.baidu.trace.model.BaseResponse): status of an answer (0 = success).
package com.baidu.trace.model;

public class BaseResponse {
    private final int tag;
    private final int status;
    private final String message;

    public BaseResponse(int tag, int status, String message) {
        this.tag = tag;
        this.status = status;
        this.message = message;
    }

    public int getTag() { return tag; }
    public int getStatus() { return status; }
    public String getMessage() { return message; }
}

package com.torbelio.kh.building.data.model.error;

/**
 * What a failed call tells the screens: the server's code and the message to show.
 */
public class ErrorResponse {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

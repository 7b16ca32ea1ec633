package com.google.android.ump;

/* Stand-in for Google's User Messaging Platform (not served here): why a form was not shown. */
public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}

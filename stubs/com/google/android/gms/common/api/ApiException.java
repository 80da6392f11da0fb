// Stand-in for Google Play services' ApiException (sign-in services, not served here): a failed
// call with its status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    /**
     * No getStatusCode, unlike Play services' ApiException.
     */
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}

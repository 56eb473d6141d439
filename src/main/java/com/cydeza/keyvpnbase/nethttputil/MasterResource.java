/*
 * An immutable result, built only through the success and error factories, so isSuccessful and
 * isError are always opposites.
 */
package com.cydeza.keyvpnbase.nethttputil;

/**
 * The final result of one request: the data on success, or the error's code and message.
 */
public class MasterResource<T> {
    private final boolean successful;
    private final T data;
    private final int code;
    private final String message;

    private MasterResource(boolean successful, T data, int code, String message) {
        this.successful = successful;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> MasterResource<T> success(T data) {
        // Code 0 and a null message mark success, and data may itself be null because
        // RemoteOnlyStrategy passes the body on as it arrives.
        return new MasterResource<>(true, data, 0, null);
    }

    public static <T> MasterResource<T> error(int code, String message) {
        // Data is always null on error, and code holds the backend's code, the HTTP status, or -1
        // for a failed call.
        return new MasterResource<>(false, null, code, message);
    }

    public boolean isSuccessful() {
        return successful;
    }

    public boolean isError() {
        return !successful;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

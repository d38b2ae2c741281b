/*
 * Reply envelope: IMRestCallback treats RC 0 as success, RM as the error text.
 */
package com.garrivex.sdk;

public class ApiResponse<T> {

    public int RC = 0;
    public String RM = "";
    public T result = null;
}

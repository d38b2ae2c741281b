/*
 * Response type with no fields or methods, so an instance carries no data.
 */
package com.ixronix.luna.data.model.response;

public class FilterCarResponse {
}

/*
 * Model type with no fields, used as the parsed body type of a notification call.
 */
package com.valsarix.NetworkApiResponse;

public final class NetCoreNotificationCenterResponse {
}
